package ly.img.android.pesdk.backend.layer.base;

import android.graphics.Rect;

/**
 * A layer that is drawn into the exported image.
 */
public interface ProcessableLayerI extends LayerI {

    /** @return true if the layer gets the image rect before the transformation as its source rect */
    boolean needFullImageRegion();

    Rect getResultRect(Rect imageRect, float scale);
}
