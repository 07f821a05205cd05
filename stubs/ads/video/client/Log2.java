// Stand-in for a Google Mobile Ads 19.x internal (its logger, used by ads/video/client).
package ads.video.client;

import android.util.Log;

public final class Log2 {
    private static final String TAG = "Ads";

    private Log2() {
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
