package ly.img.android.pesdk.utils;

import android.util.Log;

/**
 * Measures the time since it was created, for debug logs.
 */
public class TimeIt {
    /**
     * nanoTime is monotonic, so wall-clock changes do not skew the result.
     */
    private final long start = System.nanoTime();

    /**
     * Logs and returns the milliseconds passed since creation.
     */
    public long count() {
        // Integer division truncates: 1.9 ms counts as 1.
        long millis = (System.nanoTime() - start) / 1000000;
        Log.d("TimeIt", millis + " ms");
        return millis;
    }
}
