package ly.img.android.pesdk.backend.layer.base;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

/**
 * A layer drawn with GL into the preview, after the image and the layers below it.
 */
public abstract class GlLayer extends LayerBase {

    public boolean needSetup = true;

    public GlLayer(StateHandler stateHandler) {
        super(stateHandler);
    }

    /** Creates the GL objects, on the GL thread before the first draw. */
    public abstract void glSetup();

    public abstract void onDrawLayer();

    /** Called by the preview on the GL thread, with the stage size. */
    public void glDrawLayer(int width, int height) {
        // Refreshed every draw, before setup, in the same way as GlBackdropLayer.
        transformationGlSafe.set(showState.getTransformation());
        // needSetup is public; setting it to true makes the next draw call glSetup again.
        if (needSetup) {
            needSetup = false;
            glSetup();
        }
        onDrawLayer();
    }
}
