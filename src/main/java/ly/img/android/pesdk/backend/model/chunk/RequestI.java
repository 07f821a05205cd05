package ly.img.android.pesdk.backend.model.chunk;

import android.graphics.Rect;

/**
 * A request to the stage below: which region, with which matrix and sampling.
 */
public interface RequestI {
    /**
     * In Request the rect is copied; null stands for the whole result.
     */
    void setRect(Rect rect);

    void setMatrix(Transformation matrix);

    void setSourceSampling(float sourceSampling);

    void setImpreciseRequest(boolean impreciseRequest);

    ResultRegionI getResultRegion();
}
