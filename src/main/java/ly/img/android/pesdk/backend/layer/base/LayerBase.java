package ly.img.android.pesdk.backend.layer.base;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.TypedValue;

import ly.img.android.PESDK;
import ly.img.android.pesdk.backend.model.chunk.Transformation;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.manager.EventListenerInterface;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.utils.TransformedMotionEvent;

/**
 * The part that GL, backdrop and UI layers share. While attached, the layer gets the settings events
 * of its class, follows the image rect and the preview transformation, and is activated while its
 * model is the active layer of the layer list.
 */
public abstract class LayerBase implements LayerI {

    public final StateHandler stateHandler;
    public EditorShowState showState;
    /** The preview stage, in view pixels. */
    public final Rect stage = new Rect();
    /** The image-to-stage transformation, updated on the UI thread. */
    public final Transformation transformationUiSafe = Transformation.permanent();
    /** The image-to-stage transformation of the frame that the GL thread draws. */
    public final Transformation transformationGlSafe = Transformation.permanent();
    public final float uiDensity;
    public boolean isAttached = false;
    public boolean enabled = false;
    public boolean willDrawUi = false;

    public final EventListenerInterface<EditorShowState.Event> showStateListener = new EventListenerInterface<EditorShowState.Event>() {
        @Override
        public void onStateChangeEvent(EditorShowState.Event event) {
            // A transformation change updates only the UI copy; the GL copy is taken at the next
            // GL draw.
            if (event == EditorShowState.Event.TRANSFORMATION) {
                transformationUiSafe.set(showState.getTransformation());
                postInvalidateUi();
            } else if (event == EditorShowState.Event.IMAGE_RECT && showState.getImageRect() != null) {
                setImageRect(showState.getImageRect());
            }
        }
    };

    public final EventListenerInterface<LayerListSettings.Event> layerListListener = new EventListenerInterface<LayerListSettings.Event>() {
        @Override
        public void onStateChangeEvent(LayerListSettings.Event event) {
            if (event == LayerListSettings.Event.ACTIVE_LAYER) {
                updateActivation();
            }
        }
    };

    public LayerBase(StateHandler stateHandler) {
        this.stateHandler = stateHandler;
        this.showState = stateHandler.getStateModel(EditorShowState.class);
        // Density is read once, here; later changes are not followed.
        this.uiDensity = getResources().getDisplayMetrics().density;
        // The UI copy starts at the current transformation, so it holds valid values before any
        // event arrives.
        transformationUiSafe.set(showState.getTransformation());
    }

    public StateHandler getStateHandler() {
        return stateHandler;
    }

    public Resources getResources() {
        return PESDK.getAppResource();
    }

    /** The given colour, or else the colour the app's theme gives the attribute (white without one). */
    public int getStyledColor(int attr, Integer color) {
        // A colour that is passed in always wins over the theme.
        if (color != null) {
            return color;
        }
        TypedValue value = new TypedValue();
        // Passing true resolves references, so value.data holds the final colour.
        if (PESDK.getAppContext().getTheme().resolveAttribute(attr, value, true)) {
            return value.data;
        }
        return Color.WHITE;
    }

    public void setWillDrawUi(boolean willDrawUi) {
        this.willDrawUi = willDrawUi;
    }

    /** The layer has changed: the preview is drawn again, and its UI if it draws one. */
    public void render() {
        showState.callPreviewDirty();
        // The preview is always marked dirty, the UI overlay only for layers that set willDrawUi.
        if (willDrawUi) {
            postInvalidateUi();
        }
    }

    /** The preview view draws the layers' UI again. */
    public void postInvalidateUi() {
        showState.invalidateUiOverlay();
    }

    @Override
    public synchronized boolean onAttached() {
        // A second attach returns false, so the listeners are never registered twice.
        if (isAttached) {
            return false;
        }
        isAttached = true;
        // Registration runs inside the lock, so a concurrent detach waits until it is done.
        onAttachedToUI(stateHandler);
        return true;
    }

    @Override
    public synchronized void onDetached() {
        // Detaching a layer that is not attached does nothing.
        if (isAttached) {
            isAttached = false;
            onDetachedFromUI(stateHandler);
        }
    }

    @Override
    public void onAttachedToUI(StateHandler stateHandler) {
        // The transformation and image rect are taken before listening starts, so the layer holds
        // current values even if no event follows.
        transformationUiSafe.set(showState.getTransformation());
        if (showState.getImageRect() != null) {
            setImageRect(showState.getImageRect());
        }
        showState.addCallback(showStateListener);
        stateHandler.getStateModel(LayerListSettings.class).addCallback(layerListListener);
        stateHandler.registerSettingsEventListener(this);
        // Checked last, once the listeners are set, so a layer that is already the active one is
        // activated on attach.
        updateActivation();
    }

    @Override
    public void onDetachedFromUI(StateHandler stateHandler) {
        // enabled keeps its value on detach; updateActivation sets it again on the next attach.
        stateHandler.unregisterSettingsEventListener(this);
        showState.removeCallback(showStateListener);
        stateHandler.getStateModel(LayerListSettings.class).removeCallback(layerListListener);
    }

    /** Activates the layer while its model is the active one, deactivates it otherwise. */
    public void updateActivation() {
        LayerListSettings.LayerSettings active = stateHandler.getStateModel(LayerListSettings.class).getActive();
        // An identity match: the layer is active only when the active settings hold this very
        // instance.
        boolean isActive = active != null && active.layer == this;
        // The hooks run only on a change, so repeated ACTIVE_LAYER events do not activate the
        // layer again. Overrides of onActivated and onDeactivated must call super, or enabled
        // never changes and the hooks run on every event.
        if (isActive != enabled) {
            if (isActive) {
                onActivated();
            } else {
                onDeactivated();
            }
        }
    }

    @Override
    public void onActivated() {
        enabled = true;
    }

    @Override
    public void onDeactivated() {
        enabled = false;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void onSizeChanged(int width, int height) {
        // The stage always starts at 0,0 and spans the view's size.
        stage.set(0, 0, width, height);
    }

    @Override
    public void onMotionEvent(TransformedMotionEvent event) {
    }

    @Override
    public boolean doRespondOnClick(TransformedMotionEvent event) {
        return false;
    }

    @Override
    public void onDrawUI(Canvas canvas) {
    }
}
