package ly.img.android.pesdk.backend.operator.preview;

import ly.img.android.opengl.textures.GlTexture;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

/**
 * A stage of the GL preview: it takes the texture of the stage before and gives its own result.
 * A stage renders again only while it is dirty; a dirty flag asks the operator for a new frame.
 */
public abstract class GlOperation {

    public int stageWidth;
    public int stageHeight;
    public GlOperator glOperator;
    /**
     * Both flags start true so a new stage renders in its first frame. They are volatile because
     * they can be set on another thread than the GL thread that reads them.
     */
    public volatile boolean isDirty = true;
    public volatile boolean isSourceDirty = true;

    /** Takes the models the stage reads. */
    public abstract void bindStateHandler(StateHandler stateHandler);

    /** Creates the GL objects, on the GL thread, once the stage size is set. */
    public abstract void glSetup();

    /** @return the result texture (may be the given one when the stage changes nothing) */
    public abstract GlTexture doOperation(GlTexture texture);

    /** The stage's settings have changed: it renders again in the next frame. */
    public void flagAsDirty() {
        isDirty = true;
        // Before the stage joins an operator, only the flag is set.
        if (glOperator != null) {
            glOperator.onOperationDirty();
        }
    }

    public boolean isDirty() {
        return isDirty;
    }

    public void removeDirtyFlag() {
        isDirty = false;
    }

    /** The texture given to the stage has changed: it renders again. */
    public void flagSourceAsDirty() {
        // Unlike flagAsDirty this asks for no new frame; GlOperator.render calls it while already
        // drawing one.
        isSourceDirty = true;
        isDirty = true;
    }

    public boolean isSourceDirty() {
        return isSourceDirty;
    }

    public void removeSourceDirtyFlag() {
        isSourceDirty = false;
    }
}
