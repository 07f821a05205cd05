package ly.img.android.pesdk.utils;

/**
 * A restartable main-thread timer that hands the object given with the last setTimeOut to its
 * callback when it runs out.
 */
public class TimeOutObject<T> {

    public interface Callback<T> {
        void onTimeOut(T object);
    }

    public Callback<T> callback;
    public T object;
    private final Runnable timeOutRunnable = new Runnable() {
        @Override
        public void run() {
            // Both fields are read when the timer fires, so the callback set last is used. A null
            // callback fires nothing.
            if (callback != null) {
                callback.onTimeOut(object);
            }
        }
    };

    public TimeOutObject<T> setCallback(Callback<T> callback) {
        this.callback = callback;
        return this;
    }

    public void setTimeOut(int milliseconds, T object) {
        // The last object wins; objects of earlier, restarted timeouts are never delivered.
        this.object = object;
        ThreadUtils.mainHandler.removeCallbacks(timeOutRunnable);
        ThreadUtils.mainHandler.postDelayed(timeOutRunnable, milliseconds);
    }
}
