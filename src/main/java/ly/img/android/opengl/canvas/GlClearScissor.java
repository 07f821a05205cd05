package ly.img.android.opengl.canvas;

import android.opengl.GLES20;

import ly.img.android.opengl.textures.GlFrameBufferTexture;
import ly.img.android.pesdk.backend.model.chunk.MultiRect;

/**
 * Limits drawing and clearing to a rectangle of the stage (0,0 top left).
 */
public class GlClearScissor extends GlObject {

    /** The scissor enabled last and not yet disabled; a change of the render target moves it. */
    public static GlClearScissor enabledScissor = null;

    public int left, top, width, height, stageHeight;

    /** Clears the whole view port with the color. */
    public static void viewPortClear(float r, float g, float b, float a) {
        // glClear honours an enabled scissor test, so then only the scissor rect is cleared.
        GLES20.glClearColor(r, g, b, a);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    /**
     * Rounds to whole pixels; stageHeight is kept to turn top into a bottom-up y.
     */
    public GlClearScissor set(MultiRect rect, int stageWidth, int stageHeight) {
        left = Math.round(rect.left);
        top = Math.round(rect.top);
        width = Math.round(rect.width());
        height = Math.round(rect.height());
        this.stageHeight = stageHeight;
        return this;
    }

    public void enable() {
        enabledScissor = this;
        apply();
    }

    /**
     * Example: on the display, stage height 1000, top 100 and height 200 give y = 700.
     */
    public void apply() {
        // Frame buffers hold their rows top first, the display bottom first.
        int y = GlFrameBufferTexture.isRecording() ? top : stageHeight - top - height;
        GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
        GLES20.glScissor(left, y, width, height);
    }

    public static void onRenderTargetChanged() {
        if (enabledScissor != null) {
            enabledScissor.apply();
        }
    }

    public void disable() {
        // Forgets this scissor only if it is the enabled one, but the test is turned off either
        // way.
        if (enabledScissor == this) {
            enabledScissor = null;
        }
        GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
    }
}
