/*
 * A GlGround that marks the show state ready when it is built. Each time its size changes, it
 * reports its screen position and new size to showState and flags the preview as dirty.
 */
package ly.img.android.pesdk.backend.views;

import android.content.Context;
import android.util.AttributeSet;

public class EditorPreview extends GlGround {

    public EditorPreview(Context context) {
        this(context, null);
    }

    public void initStateHandler() {
        showState.callReady();
    }

    public EditorPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStateHandler();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // getLocationOnScreen fills this array with the view's x and then y on screen.
        int[] points = new int[2];
        getLocationOnScreen(points);
        showState.setPreviewSize(points[0], points[1], w, h);
        // Marked dirty after the size update so that the next render uses the new dimensions.
        showState.callPreviewDirty();
    }
}
