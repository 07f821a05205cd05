package ly.img.android.pesdk.backend.views.abstracts;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

/**
 * A GL surface view of the editor. It takes the StateHandler of its editor context when it is
 * made; while attached to the window it gets the settings events of its class.
 */
public abstract class ImgLyUISurfaceView extends GLSurfaceView {

    public final StateHandler stateHandler;
    public final EditorShowState showState;
    public final float uiDensity;
    public boolean isAttached = false;
    /** Each render also redraws the view's canvas (the UI drawn over the surface). */
    public boolean willDrawUi = true;

    public ImgLyUISurfaceView(Context context) {
        this(context, null);
    }

    public ImgLyUISurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImgLyUISurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        // Dp-to-px factor; at density 3.0, 10 dp is 30 px.
        uiDensity = getResources().getDisplayMetrics().density;
        // A surface view only works inside an editor context; without a StateHandler, construction
        // fails.
        try {
            stateHandler = StateHandler.findInViewContext(context);
        } catch (StateHandler.StateHandlerNotFoundException e) {
            throw new RuntimeException(e);
        }
        // Fetched once here; the model stays the same for the view's life.
        showState = stateHandler.getStateModel(EditorShowState.class);
    }

    public StateHandler getStateHandler() {
        return stateHandler;
    }

    /** Runs the runnable on the GL thread, with the view's GL context. */
    public void runWithGlContext(Runnable runnable) {
        // GL calls must run on the render thread, not the UI thread, so they go through
        // queueEvent.
        queueEvent(runnable);
    }

    /** Redraws the UI drawn over the surface. */
    public void postInvalidateUi() {
        // postInvalidate may be called from any thread, including the GL thread.
        postInvalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttached = true;
        // Unlike the plain views, the StateHandler is never null here, so the hooks and
        // registration always run.
        onAttachedToUI(stateHandler);
        stateHandler.registerSettingsEventListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        // Same order as attach, reversed: unregister, then tear down, then clear the flag.
        stateHandler.unregisterSettingsEventListener(this);
        onDetachedFromUI(stateHandler);
        isAttached = false;
        super.onDetachedFromWindow();
    }

    public void onAttachedToUI(StateHandler stateHandler) {
    }

    public void onDetachedFromUI(StateHandler stateHandler) {
    }
}
