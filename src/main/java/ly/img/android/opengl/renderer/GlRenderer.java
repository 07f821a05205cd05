package ly.img.android.opengl.renderer;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Base {@link GLSurfaceView.Renderer} that forwards the renderer callbacks
 * to abstract methods without the {@link GL10} argument.
 */
public abstract class GlRenderer implements GLSurfaceView.Renderer {

    /**
     * Called when the surface size changed.
     */
    public abstract void onSurfaceChanged(int width, int height);

    /**
     * Called when the surface was created.
     */
    public abstract void onSurfaceCreated(EGLConfig config);

    /**
     * Called for every frame to draw.
     */
    public abstract void onDrawFrame();

    /**
     * Forwards to {@link #onSurfaceCreated(EGLConfig)}.
     */
    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Final so subclasses cannot bypass the argument-free callback.
        onSurfaceCreated(config);
    }

    /**
     * The GL10 argument is dropped; subclasses draw through GLES20 calls instead.
     */
    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        onSurfaceChanged(width, height);
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        onDrawFrame();
    }
}
