// Stand-in for Google Mobile Ads 19.x com.google.android.gms.ads.formats.UnifiedNativeAd: a unified
// native ad; a stand-in ad has placeholder texts and images and no video.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

import java.util.Collections;
import java.util.List;

public abstract class UnifiedNativeAd {
    private final VideoController videoController = new VideoController();
    private final NativeAd.Image icon = new NativeAd.Image() {
    };

    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return "Stand-in ad";
    }

    public String getCallToAction() {
        return "Open";
    }

    public NativeAd.Image getIcon() {
        return icon;
    }

    public List<NativeAd.Image> getImages() {
        return Collections.singletonList(icon);
    }

    public VideoController getVideoController() {
        return videoController;
    }

    /**
     * Does nothing here; the SDK releases the ad's resources.
     */
    public void destroy() {
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
