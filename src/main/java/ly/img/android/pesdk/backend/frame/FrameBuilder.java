package ly.img.android.pesdk.backend.frame;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Draws a frame into the given area of a canvas; crop is the part of it that is visible, guide the
 * thickness of the frame's border in pixels.
 */
public interface FrameBuilder {
    /**
     * guide is in pixels; FrameDrawer turns its relative frame scale into this thickness before
     * calling.
     */
    void draw(Canvas canvas, Rect size, float guide);

    void draw(Canvas canvas, Rect size, float guide, Paint paint);

    void draw(Canvas canvas, Rect size, RectF crop, float guide);

    void draw(Canvas canvas, Rect size, RectF crop, float guide, Paint paint);
}
