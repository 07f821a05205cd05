/*
 * Runnable that tells the loader's listener that the load failed, passing error code 1. It does
 * nothing if no listener is set, and it logs a RemoteException instead of propagating it.
 */
package ads.video.client;

import android.os.RemoteException;

public final class FailureNotifier implements Runnable {
    public final AdLoader loader;

    public FailureNotifier(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        if(AdLoader.getListener(loader) != null) {
            // The listener may live in another process, so the call can throw RemoteException; the
            // exception is caught so the posting thread keeps running.
            try {
                AdLoader.getListener(loader).onAdFailedToLoad(1);
            } catch (RemoteException e) {
                Log2.error("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}
