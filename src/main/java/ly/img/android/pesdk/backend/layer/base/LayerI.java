package ly.img.android.pesdk.backend.layer.base;

import android.graphics.Canvas;
import android.graphics.Rect;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.views.UIOverlayDrawer;
import ly.img.android.pesdk.utils.TransformedMotionEvent;

/**
 * A layer of the editor: drawn over the image in the preview (and at export when it is processable),
 * with its handles drawn over the preview view and the touches of the active layer.
 */
public interface LayerI extends UIOverlayDrawer {

    /**
     * In LayerBase this runs only through onAttached, which guards against a second attach.
     */
    void onAttachedToUI(StateHandler stateHandler);

    void onDetachedFromUI(StateHandler stateHandler);

    /** @return true if the layer was not attached before */
    boolean onAttached();

    void onDetached();

    void onActivated();

    void onDeactivated();

    void onSizeChanged(int width, int height);

    void setImageRect(Rect rect);

    void onMotionEvent(TransformedMotionEvent event);

    boolean doRespondOnClick(TransformedMotionEvent event);

    boolean isRelativeToCrop();

    @Override
    void onDrawUI(Canvas canvas);

    boolean isEnabled();
}
