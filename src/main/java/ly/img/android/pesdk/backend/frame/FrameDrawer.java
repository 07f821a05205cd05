package ly.img.android.pesdk.backend.frame;

import android.graphics.Canvas;
import android.graphics.Rect;

import ly.img.android.pesdk.backend.model.config.FrameAsset;

/**
 * Draws a frame asset over the given area of a canvas.
 */
public class FrameDrawer {

    /** The frame scale is the border's thickness relative to the area's shorter side. */
    public static void draw(FrameAsset frame, Canvas canvas, Rect area, float frameScale) {
        new FullFrameDrawer(frame).draw(canvas, area, frameScale * Math.min(area.width(), area.height()));
    }
}
