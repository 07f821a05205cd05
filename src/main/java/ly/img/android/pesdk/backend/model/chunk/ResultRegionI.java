package ly.img.android.pesdk.backend.model.chunk;

import android.graphics.Rect;
import android.graphics.RectF;

/**
 * The region a stage has to produce, as the stage above asked for it.
 */
public interface ResultRegionI {
    /**
     * @return the region, or null for the whole result.
     */
    Rect getRect();

    /**
     * The same region as getRect() in floats, and null when that is null.
     */
    RectF getRectF();

    /**
     * @return the matrix that maps result coordinates to source coordinates, or null.
     */
    Transformation getMatrix();

    float getSourceSampling();

    boolean isImpreciseRequest();

    /**
     * @return a new request to the stage below with the same region, matrix and sampling.
     */
    RequestI generateSourceRequest();

    /**
     * @return a new, empty result for this region.
     */
    RequestResultI getRequestResult();
}
