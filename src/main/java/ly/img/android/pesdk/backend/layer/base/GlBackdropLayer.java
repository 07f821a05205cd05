package ly.img.android.pesdk.backend.layer.base;

import ly.img.android.opengl.textures.GlFrameBufferTexture;
import ly.img.android.opengl.textures.GlTexture;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

/**
 * A GL layer that can read what is drawn below it (the backdrop), e.g. to blend with it.
 */
public abstract class GlBackdropLayer extends LayerBase {

    public boolean needSetup = true;

    public GlBackdropLayer(StateHandler stateHandler) {
        super(stateHandler);
    }

    /** Creates the GL objects, on the GL thread before the first draw. */
    public void glSetup() {
    }

    /** @return true if the layer needs the backdrop texture when it draws */
    public abstract boolean needBackdrop();

    /** @param backgroundImage the backdrop, or null when {@link #needBackdrop()} is false */
    public abstract void onDrawLayer(GlTexture backgroundImage);

    /** Called by the preview on the GL thread, with the backdrop (or null) and the stage size. */
    public void glDrawLayer(GlFrameBufferTexture backdrop, int width, int height) {
        // The GL copy of the transformation is refreshed once per draw, before setup and drawing,
        // so both use the same values.
        transformationGlSafe.set(showState.getTransformation());
        // Cleared before glSetup, so setup runs only once, even if it fails partway; setting
        // needSetup to true again makes the next draw rerun it.
        if (needSetup) {
            needSetup = false;
            glSetup();
        }
        onDrawLayer(backdrop);
    }
}
