package ly.img.android.pesdk.utils;

import android.graphics.Rect;

import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.model.chunk.RectRecycler;

public class ImageViewUtil {
    /**
     * Computes the CENTER_INSIDE rect of a bitmap within a view, without a Matrix.
     */
    public static Rect getBitmapRectCenterInside(float bWidth, float bHeight, float vWidth, float vHeight) {
        // The caller gets a pooled Rect and owns it.
        Rect rect = RectRecycler.obtain();
        MultiRect bitmapRectFCenterInsideHelper = getBitmapRectCenterInsideHelper(bWidth, bHeight, vWidth, vHeight);
        bitmapRectFCenterInsideHelper.round(rect);
        // The temporary MultiRect goes back to its pool once it has been rounded into rect.
        bitmapRectFCenterInsideHelper.recycle();
        return rect;
    }

    /**
     * Fits the bitmap inside the content area, keeping its aspect ratio, and centres it. Example:
     * 200x100 in 100x100 gives sx 0.5 and sy 1, so the result is 100x50 at dy 25.
     */
    public static MultiRect getBitmapRectCenterInsideHelper(float bWidth, float bHeight, float cWidth, float cHeight) {
        float sx = cWidth / bWidth;
        float sy = cHeight / bHeight;

        /*
         * Compute how much we need to scale the image so that it
         * is properly letterboxed or pillarboxed within the content area.
         *
         * If we don't have enough information to calculate a scale,
         * the unscaled image is used as a default.
         *
         * Otherwise, the image is scaled by the smaller of the vertical
         * and horizontal scales, so it fits entirely in both directions.
         */
        float scaleBitmapWidth = bWidth;
        float scaleBitmapHeight = bHeight;

        // Both scales are infinite only when the bitmap width and height are zero. In that case
        // the unscaled size is kept.
        if (sx != Float.POSITIVE_INFINITY || sy != Float.POSITIVE_INFINITY) {
            if (sx <= sy) {
                scaleBitmapHeight = bHeight * cWidth / bWidth;
                scaleBitmapWidth = cWidth;
            } else {
                scaleBitmapWidth = bWidth * cHeight / bHeight;
                scaleBitmapHeight = cHeight;
            }
        }

        float dx = 0;
        float dy = 0;

        // Exact float comparisons pick the axis that was fitted. The last branch covers the
        // unscaled case and centres on both axes.
        if (scaleBitmapWidth == cWidth) {
            // drawableHeight <= contentHeight
            dy = (float) (cHeight - scaleBitmapHeight) / 2;
        } else if (scaleBitmapHeight == cHeight) {
            // drawableWidth <= contentWidth
            dx = (float) (cWidth - scaleBitmapWidth) / 2;
        } else {
            dx = (float) (cWidth - scaleBitmapWidth) / 2;
            dy = (float) (cHeight - scaleBitmapHeight) / 2;
        }
        return MultiRect.obtain(dx, dy, dx + scaleBitmapWidth, dy + scaleBitmapHeight);
    }

    /**
     * Same result as the helper. The caller must recycle the returned MultiRect.
     */
    public static MultiRect getBitmapRectFCenterInside(float bWidth, float bHeight, float cWidth, float cHeight) {
        return getBitmapRectCenterInsideHelper(bWidth, bHeight, cWidth, cHeight);
    }
}
