package ly.img.android.pesdk.backend.layer.base;

import ly.img.android.pesdk.backend.model.chunk.Transformation;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

/**
 * A layer that draws only over the preview view, such as the handles of a tool.
 */
public abstract class UILayer extends LayerBase {

    /** The image-to-stage transformation on the UI thread (the same object as transformationUiSafe). */
    public final Transformation transformation;

    public UILayer(StateHandler stateHandler) {
        super(stateHandler);
        // Read after super() returns, since transformationUiSafe belongs to the base class. Both
        // names then point to one object, so a change made through either is seen by the other.
        transformation = transformationUiSafe;
        setWillDrawUi(true);
    }

    /** Draws the UI again. */
    public void renderUi() {
        // Only schedules a redraw; the drawing happens later, not inside this call.
        postInvalidateUi();
    }
}
