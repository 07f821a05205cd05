// Stand-in for Google Mobile Ads 19.x com.google.android.gms.ads.AdLoader: loads native ads at once
// and hands each to the format listener set on its builder (a unified listener first).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class AdLoader {
    private final Builder builder;
    private int pending;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    public void loadAds(AdRequest request, int maxNumberOfAds) {
        // The SDK serves at most five ads per call; this stub queues one delivery for every ad
        // asked for.
        for (int i = 0; i < maxNumberOfAds; i++) {
            pending++;
            StandInAds.post(this::deliver);
        }
    }

    public boolean isLoading() {
        return pending > 0;
    }

    private void deliver() {
        pending--;
        if (!StandInAds.isValidUnit(builder.adUnitId)) {
            StandInAds.reportFailure(builder.adListener, AdRequest.ERROR_CODE_INVALID_REQUEST);
        } else if (builder.unifiedListener != null) {
            builder.unifiedListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd() {
            });
        } else if (builder.appInstallListener != null) {
            builder.appInstallListener.onAppInstallAdLoaded(new NativeAppInstallAd() {
            });
        } else {
            StandInAds.reportFailure(builder.adListener, AdRequest.ERROR_CODE_INVALID_REQUEST);
        }
    }

    public static class Builder {
        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener unifiedListener;
        private NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallListener;
        private AdListener adListener;
        /**
         * Stored here but never read.
         */
        private NativeAdOptions nativeAdOptions;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            unifiedListener = listener;
            return this;
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            appInstallListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            nativeAdOptions = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
