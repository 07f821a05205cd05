package ly.img.android.pesdk.backend.views;

import android.graphics.Canvas;

/**
 * Draws over the editor's preview, on the view's canvas above the GL surface.
 */
public interface UIOverlayDrawer {
    void onDrawUI(Canvas canvas);
}
