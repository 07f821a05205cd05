package ly.img.android.pesdk.backend.operator.preview;

import ly.img.android.opengl.textures.GlFrameBufferTexture;
import ly.img.android.opengl.textures.GlTexture;

/**
 * The last stage of the GL preview: it draws to the screen, or records into the given frame buffer.
 */
public abstract class GlScreenOperation extends GlOperation {

    /**
     * @param recordToFrameBuffer true to record into frameBuffer (and return it), false to draw to the
     *                            current target (the screen) and return null
     */
    public abstract GlTexture doOperation(GlTexture texture, boolean recordToFrameBuffer, GlFrameBufferTexture frameBuffer);

    /**
     * Used for a screen stage that isn't last in the GlOperator: it draws to the current target,
     * with no frame buffer.
     */
    @Override
    public GlTexture doOperation(GlTexture texture) {
        return doOperation(texture, false, null);
    }
}
