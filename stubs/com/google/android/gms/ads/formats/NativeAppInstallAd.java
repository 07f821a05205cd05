// Stand-in for Google Mobile Ads 19.x com.google.android.gms.ads.formats.NativeAppInstallAd: an
// app-install native ad; a stand-in ad has placeholder texts and images and no video.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

import java.util.Collections;
import java.util.List;

public abstract class NativeAppInstallAd extends NativeAd {
    private final VideoController videoController = new VideoController();
    private final NativeAd.Image icon = new NativeAd.Image() {
    };

    /**
     * Fixed text here; the SDK returns the loaded ad's headline.
     */
    public CharSequence getHeadline() {
        return "Ad";
    }

    public CharSequence getBody() {
        return "Stand-in ad";
    }

    public CharSequence getCallToAction() {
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

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
