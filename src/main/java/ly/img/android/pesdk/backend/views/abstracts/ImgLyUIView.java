package ly.img.android.pesdk.backend.views.abstracts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

/**
 * A view of the editor. While attached to the window of an editor context (one with a
 * StateHandler) it gets the settings events of its class.
 */
public abstract class ImgLyUIView extends View {

    public final float uiDensity;
    public StateHandler stateHandler = null;
    public boolean isAttached = false;

    public ImgLyUIView(Context context) {
        this(context, null);
    }

    public ImgLyUIView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImgLyUIView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        uiDensity = getResources().getDisplayMetrics().density;
    }

    /** The StateHandler of the editor context, or null outside an editor. */
    public StateHandler getStateHandler() {
        if (stateHandler == null) {
            try {
                stateHandler = StateHandler.findInViewContext(getContext());
            } catch (StateHandler.StateHandlerNotFoundException e) {
                return null;
            }
        }
        return stateHandler;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Cached once found; outside an editor it stays null and each attach looks again.
        StateHandler stateHandler = getStateHandler();
        // Set before onAttachedToUI so subclasses see themselves as attached inside it.
        isAttached = true;
        if (stateHandler != null) {
            onAttachedToUI(stateHandler);
            // Registered only after the subclass has set up in onAttachedToUI.
            stateHandler.registerSettingsEventListener(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Uses the field filled at attach; without a StateHandler no hook runs.
        if (stateHandler != null) {
            // Events stop before the subclass tears down.
            stateHandler.unregisterSettingsEventListener(this);
            onDetachedFromUI(stateHandler);
        }
        isAttached = false;
        super.onDetachedFromWindow();
    }

    public void onAttachedToUI(StateHandler stateHandler) {
    }

    public void onDetachedFromUI(StateHandler stateHandler) {
    }
}
