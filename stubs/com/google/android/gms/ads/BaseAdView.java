// Stand-in for Google Mobile Ads 19.x com.google.android.gms.ads.BaseAdView: a banner-like ad view
// that, once loaded, holds a plain placeholder of its ad size and reports onAdLoaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    protected BaseAdView(Context context) {
        super(context);
    }

    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected BaseAdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void loadAd(AdRequest request) {
        load();
    }

    /** Shows the placeholder and reports the result to the listener set when the load ends. */
    protected void load() {
        StandInAds.post(() -> {
            // The SDK throws IllegalStateException at loadAd when the size or unit is unset; this
            // stub reports a failed load instead.
            if (!StandInAds.isValidUnit(adUnitId) || adSize == null) {
                StandInAds.reportFailure(adListener, AdRequest.ERROR_CODE_INVALID_REQUEST);
                return;
            }
            removeAllViews();
            addView(StandInAds.placeholder(getContext()),
                    new LayoutParams(adSize.getWidthInPixels(getContext()), adSize.getHeightInPixels(getContext())));
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }
}
