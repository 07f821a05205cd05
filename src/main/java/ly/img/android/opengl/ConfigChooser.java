package ly.img.android.opengl;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Chooses an RGBA 8888 config for the given GLES version, with a depth buffer if asked.
 */
public class ConfigChooser implements GLSurfaceView.EGLConfigChooser {
    /**
     * Matches the EGL_OPENGL_ES2_BIT value from the EGL standard, which EGL10 does not define.
     */
    public static final int EGL_OPENGL_ES2_BIT = 4;

    public final boolean withDepthBuffer;
    public final int glVersion;

    public ConfigChooser(boolean withDepthBuffer, int glVersion) {
        this.withDepthBuffer = withDepthBuffer;
        this.glVersion = glVersion;
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        int[] attributes = {
                EGL10.EGL_RED_SIZE, 8,
                EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_ALPHA_SIZE, 8,
                EGL10.EGL_DEPTH_SIZE, withDepthBuffer ? 16 : 0,
                EGL10.EGL_RENDERABLE_TYPE, glVersion >= 2 ? EGL_OPENGL_ES2_BIT : 1,
                EGL10.EGL_NONE
        };
        // Only the first matching config is taken.
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // A successful call can still match nothing, so a count of zero is treated as failure.
        if (!egl.eglChooseConfig(display, attributes, configs, 1, count) || count[0] == 0) {
            throw new IllegalArgumentException("No EGL config for GLES " + glVersion);
        }
        return configs[0];
    }
}
