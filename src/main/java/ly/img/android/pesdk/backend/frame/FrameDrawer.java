package ly.img.android.pesdk.backend.frame;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import ly.img.android.pesdk.backend.model.config.FrameAsset;

/**
 * Draws a frame asset over the given area of a canvas.
 */
public class FrameDrawer {

    /** The frame scale is the border's thickness relative to the area's shorter side. */
    public static void draw(FrameAsset frame, Canvas canvas, Rect area, float frameScale) {
        // Example: frameScale 0.05 on a 1000x800 area gives a border 0.05 x 800 = 40 pixels thick.
        new FullFrameDrawer(frame).draw(canvas, area, frameScale * Math.min(area.width(), area.height()));
    }

    /** Draws only the part of the frame within the visible region, with the paint. */
    public static void draw(FrameAsset frame, Canvas canvas, Rect area, RectF visible, float frameScale, Paint paint) {
        // The same thickness rule as above, so both overloads draw the frame alike.
        new FullFrameDrawer(frame).draw(canvas, area, visible, frameScale * Math.min(area.width(), area.height()), paint);
    }
}
