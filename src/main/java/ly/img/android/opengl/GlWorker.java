package ly.img.android.opengl;

/**
 * Whether the worker thread still waits for a GL context shared with the preview's; the preview
 * hands it over on its next frame.
 */
public class GlWorker {
    /**
     * Volatile, since the GL thread sets it and the worker thread reads it.
     */
    public static volatile boolean needGlWorkerInit = true;
}
