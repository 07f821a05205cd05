package ly.img.android.pesdk.utils;

import android.util.Log;

import java.util.Arrays;

/**
 * Debug log lines.
 */
public final class Trace {
    private Trace() {
    }

    public static void out(String tag, Object... values) {
        // deepToString prints nested arrays' contents rather than their identity; out("t", 1, 2)
        // logs "[1, 2]".
        Log.d(tag, Arrays.deepToString(values));
    }
}
