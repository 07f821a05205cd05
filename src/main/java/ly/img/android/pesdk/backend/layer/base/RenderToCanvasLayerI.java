package ly.img.android.pesdk.backend.layer.base;

import android.graphics.Canvas;
import android.graphics.Rect;

import ly.img.android.pesdk.backend.model.chunk.Transformation;

/**
 * A processable layer that draws itself onto the export canvas.
 */
public interface RenderToCanvasLayerI extends ProcessableLayerI {
    /**
     * The layer draws onto the canvas it is handed; the rects and the transformation come from the
     * caller.
     */
    void renderToCanvas(Canvas canvas, Rect imageRect, Rect drawRect, Transformation transformation);
}
