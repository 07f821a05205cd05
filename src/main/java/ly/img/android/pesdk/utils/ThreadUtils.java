package ly.img.android.pesdk.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Main-thread posting and the one background worker of the editor. Worker tasks carry a group id:
 * a Replace task drops the queued, not yet started tasks of its group, a Sequenced task queues
 * behind them. Gl tasks run with a GL context shared with the preview, or are rejected while
 * there is none.
 */
public class ThreadUtils {

    /**
     * Bound to the main looper, so its runnables run on the UI thread whichever thread created or
     * posts them.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created only by getWorker(); read directly it may still be null.
     */
    public static WorkerThread worker = null;

    public static boolean thisIsUiThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Runs the runnable at once when called on the main thread, else posts it there. */
    public static void runOnMainThread(Runnable runnable) {
        if (thisIsUiThread()) {
            // Runs before this call returns. postToMainThread defers even on the main thread.
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void postToMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * Synchronized, so racing first calls start only one worker.
     */
    public static synchronized WorkerThread getWorker() {
        if (worker == null) {
            worker = new WorkerThread();
            worker.start();
        }
        return worker;
    }

    public abstract static class MainThreadRunnable implements Runnable {
    }

    public abstract static class WorkerThreadRunnable implements Runnable {
        public final String groupId;
        public final boolean replace;
        public final boolean needGlContext;

        /**
         * Package-private, so needGlContext is set only through the Gl subclasses.
         */
        WorkerThreadRunnable(String groupId, boolean replace, boolean needGlContext) {
            this.groupId = groupId;
            this.replace = replace;
            this.needGlContext = needGlContext;
        }

        /** Called instead of run() for a Gl task when the worker has no GL context. */
        public void onTaskRejected() {
        }
    }

    public abstract static class ReplaceThreadRunnable extends WorkerThreadRunnable {
        public ReplaceThreadRunnable(String groupId) {
            super(groupId, true, false);
        }

        ReplaceThreadRunnable(String groupId, boolean needGlContext) {
            super(groupId, true, needGlContext);
        }
    }

    public abstract static class SequencedThreadRunnable extends WorkerThreadRunnable {
        public SequencedThreadRunnable(String groupId) {
            super(groupId, false, false);
        }

        SequencedThreadRunnable(String groupId, boolean needGlContext) {
            super(groupId, false, needGlContext);
        }
    }

    public abstract static class ReplaceGlThreadRunnable extends ReplaceThreadRunnable {
        public ReplaceGlThreadRunnable(String groupId) {
            super(groupId, true);
        }
    }

    public abstract static class SequencedGlThreadRunnable extends SequencedThreadRunnable {
        public SequencedGlThreadRunnable(String groupId) {
            super(groupId, true);
        }
    }

    public static class WorkerThread extends Thread {
        private final ArrayList<WorkerThreadRunnable> queue = new ArrayList<>();
        private EGL10 egl;
        private EGLContext sharedContext;
        private EGLDisplay display;
        private EGLConfig eglConfig;
        private int eglVersion;
        private boolean glInitPending = false;
        private boolean hasGlContext = false;

        WorkerThread() {
            super("PESDK-Worker");
            // A daemon thread does not keep the process's JVM alive.
            setDaemon(true);
        }

        public void addTask(WorkerThreadRunnable task) {
            synchronized (queue) {
                // Only tasks still queued are dropped. A task of the group that is already running
                // finishes.
                if (task.replace) {
                    Iterator<WorkerThreadRunnable> iterator = queue.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().groupId.equals(task.groupId)) {
                            iterator.remove();
                        }
                    }
                }
                // Appended at the end, not in the dropped tasks' slot. Tasks run in arrival order.
                queue.add(task);
                queue.notifyAll();
            }
        }

        /** Makes the worker create its own GL context, shared with the given one, before its next task. */
        public void initGlWorker(EGL10 egl, EGLContext sharedContext, EGLDisplay display, EGLConfig eglConfig, int eglVersion) {
            // Written under the queue lock, so run() sees the complete set once it reads
            // glInitPending.
            synchronized (queue) {
                this.egl = egl;
                this.sharedContext = sharedContext;
                this.display = display;
                this.eglConfig = eglConfig;
                this.eglVersion = eglVersion;
                glInitPending = true;
                queue.notifyAll();
            }
        }

        private void createGlContext() {
            // Key/value pairs ended by EGL_NONE.
            int[] contextAttributes = {0x3098 /* EGL_CONTEXT_CLIENT_VERSION */, eglVersion, EGL10.EGL_NONE};
            EGLContext context = egl.eglCreateContext(display, eglConfig, sharedContext, contextAttributes);
            // A 1x1 pbuffer gives the context a surface to be made current on, since this thread
            // has no window.
            EGLSurface surface = egl.eglCreatePbufferSurface(display, eglConfig, new int[]{EGL10.EGL_WIDTH, 1, EGL10.EGL_HEIGHT, 1, EGL10.EGL_NONE});
            // Any failing step leaves hasGlContext false, and Gl tasks are then rejected instead
            // of run.
            hasGlContext = context != EGL10.EGL_NO_CONTEXT && surface != EGL10.EGL_NO_SURFACE
                    && egl.eglMakeCurrent(display, surface, surface, context);
        }

        @Override
        public void run() {
            while (!isInterrupted()) {
                WorkerThreadRunnable task;
                boolean initGl;
                synchronized (queue) {
                    // Also wakes for a GL init when no task is queued.
                    while (queue.isEmpty() && !glInitPending) {
                        try {
                            queue.wait();
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                    initGl = glInitPending;
                    // Cleared under the lock. An init call made during createGlContext sets it
                    // again and runs in the next pass.
                    glInitPending = false;
                    task = queue.isEmpty() ? null : queue.remove(0);
                }
                // Runs outside the lock so addTask does not block, and before this pass's task,
                // which then sees the new context.
                if (initGl) {
                    createGlContext();
                }
                if (task == null) {
                    continue;
                }
                if (task.needGlContext && !hasGlContext) {
                    task.onTaskRejected();
                } else {
                    task.run();
                }
            }
        }
    }
}
