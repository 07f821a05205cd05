// Stand-in for Google Mobile Ads 19.x com.google.android.gms.ads.AdListener: ad events, each a no-op to override.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    public void onAdLeftApplication() {
    }

    /** Kept, as in 19.x, beside onAdFailedToLoad(LoadAdError); a failed load reports both. */
    @Deprecated
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
