// Stand-in for a Google Mobile Ads 19.x internal (the ad loader behind ads/video/client/
// FailureNotifier): holds the listener that the loader reports to.
package ads.video.client;

import android.os.RemoteException;

public final class AdLoader {
    private final Listener listener;

    public AdLoader(Listener listener) {
        this.listener = listener;
    }

    public static Listener getListener(AdLoader loader) {
        return loader.listener;
    }

    /** The loader's listener, across a binder in the real SDK. */
    public interface Listener {
        void onAdFailedToLoad(int errorCode) throws RemoteException;
    }
}
