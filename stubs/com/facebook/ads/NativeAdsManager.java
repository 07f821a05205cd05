// Stand-in for Facebook Audience Network 4.x com.facebook.ads.NativeAdsManager: hands out the
// stand-in native ads of one placement in turn.
package com.facebook.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class NativeAdsManager {
    private final Context context;
    private final String placementId;
    private final int numAdsRequested;
    private final List<NativeAd> ads = new ArrayList<>();
    private int next;

    public NativeAdsManager(Context context, String placementId, int numAdsRequested) {
        this.context = context;
        this.placementId = placementId;
        this.numAdsRequested = numAdsRequested;
    }

    /**
     * Fills the list at once, while Audience Network loads asynchronously and calls its listener.
     */
    public void loadAds() {
        ads.clear();
        next = 0;
        for (int i = 0; i < numAdsRequested; i++) {
            NativeAd ad = new NativeAd(context, placementId);
            ad.loadAd();
            ads.add(ad);
        }
    }

    /** The next ad, cycling through the loaded ones; null before any ad has loaded. */
    public NativeAd nextNativeAd() {
        if (ads.isEmpty()) {
            return null;
        }
        NativeAd ad = ads.get(next);
        next = (next + 1) % ads.size();
        return ad;
    }
}
