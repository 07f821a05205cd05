package ly.img.android.opengl;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Creates the GL contexts of a surface view for the given GLES version and keeps the last one, so
 * the worker thread can share its textures.
 */
public class ContextFactory implements GLSurfaceView.EGLContextFactory {
    /**
     * EGL attribute key that selects the GLES client version of the created context.
     */
    public static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;

    public final int eglVersion;
    /**
     * Volatile: written on the GL thread, read by the worker thread.
     */
    public volatile GlContext lastContext;

    public ContextFactory(int eglVersion) {
        this.eglVersion = eglVersion;
    }

    public GlContext getLastContext() {
        return lastContext;
    }

    @Override
    public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig eglConfig) {
        int[] attributes = {EGL_CONTEXT_CLIENT_VERSION, eglVersion, EGL10.EGL_NONE};
        // No share context here; the worker's context is the one that shares with this one.
        EGLContext context = egl.eglCreateContext(display, eglConfig, EGL10.EGL_NO_CONTEXT, attributes);
        lastContext = new GlContext(egl, context, display, eglConfig, eglVersion);
        // Makes the worker build a new shared context for this one.
        GlWorker.needGlWorkerInit = true;
        return context;
    }

    @Override
    public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        // Only the newest context is forgotten, so destroying an older one keeps the current one.
        if (lastContext != null && lastContext.textureContext == context) {
            lastContext = null;
        }
        egl.eglDestroyContext(display, context);
    }

    public static class GlContext {
        public final EGL10 egl;
        public final EGLContext textureContext;
        public final EGLDisplay display;
        public final EGLConfig eglConfig;
        public final int eglVersion;

        public GlContext(EGL10 egl, EGLContext textureContext, EGLDisplay display, EGLConfig eglConfig, int eglVersion) {
            this.egl = egl;
            this.textureContext = textureContext;
            this.display = display;
            this.eglConfig = eglConfig;
            this.eglVersion = eglVersion;
        }
    }
}
