package ly.img.android.pesdk.backend.layer.base;

import android.graphics.Bitmap;
import android.graphics.Rect;

import ly.img.android.pesdk.backend.model.chunk.Transformation;

/**
 * A processable layer that needs the export bitmap drawn so far; it returns the bitmap to go on with.
 */
public interface RenderToBitmapLayerI extends ProcessableLayerI {
    /**
     * The returned bitmap, not the one passed in, is what the export goes on with.
     */
    Bitmap renderToBitmap(Bitmap bitmap, Rect imageRect, Rect drawRect, Transformation transformation);
}
