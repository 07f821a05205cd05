package ly.img.android.pesdk.utils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A restartable timer on the main thread: setTimeOut starts it anew, and when it runs out every
 * callback gets the key this timer was made with.
 */
public class TimeOut<E> {

    public interface Callback<E> {
        void onTimeOut(E key);
    }

    public final E key;
    /**
     * Copy-on-write lets callbacks be added during dispatch. A running dispatch iterates a
     * snapshot.
     */
    public final CopyOnWriteArrayList<Callback<E>> callbacks = new CopyOnWriteArrayList<>();
    private final Runnable timeOutRunnable = new Runnable() {
        @Override
        public void run() {
            for (Callback<E> callback : callbacks) {
                callback.onTimeOut(key);
            }
        }
    };

    public TimeOut(E key) {
        this.key = key;
    }

    public TimeOut<E> addCallback(Callback<E> callback) {
        // Adding the same callback again has no effect, so it is called once.
        callbacks.addIfAbsent(callback);
        return this;
    }

    public void setTimeOut(int milliseconds) {
        // Removing first restarts the timer, so only the last setTimeOut fires, always on the main
        // thread.
        ThreadUtils.mainHandler.removeCallbacks(timeOutRunnable);
        ThreadUtils.mainHandler.postDelayed(timeOutRunnable, milliseconds);
    }
}
