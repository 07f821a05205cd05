/*
 * Shows a single banner ad in the editor screen by building an ad view in code and adding it as a
 * child of this RelativeLayout. Every constructor calls loadAd, which asks AdvertiseSelector for
 * the editor banner entry and passes its code to the AdMob or the ADX loader, chosen by the
 * entry's brand string. The AdMob path reveals the widget with a white background once an ad
 * arrives. The ADX path sets a transparent background up front and changes no visibility. Ads that
 * are opened from either view are routed to the empty static onAdOpened hook.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.MainApplication;
import editor.free.ephoto.vn.ephoto.ui.model.entity.AdvertiseItem;

import app.common.util.Logger2;
import app.ad.manager.AdvertiseSelector;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

/**
 * The request starts during construction, before the view is attached or measured, so the ad unit
 * chosen then stays fixed for the life of the instance.
 */
public class AdBannerEditorWidget extends RelativeLayout {

    public final String logTag = AdBannerEditorWidget.class.getSimpleName();

    public AdBannerEditorWidget(Context context) {
        super(context);
        loadAd();
    }

    public AdBannerEditorWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAd();
    }

    public AdBannerEditorWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAd();
    }

    public AdBannerEditorWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        loadAd();
    }



    /**
     * Brand matching uses equals, so it is case-sensitive: a brand of "AdMob" does not match
     * "admob" and falls into the else branch, which hides the widget. A null entry adds no child
     * and leaves the visibility that the layout gave it.
     */
    public final void loadAd(){
        if(MainApplication.isAdsRemoved()){
            setVisibility(View.GONE);
        }else {
            AdvertiseItem advertiseItem = AdvertiseSelector.getInstance().getBannerEditorAd();
            if(advertiseItem!=null){
                if (advertiseItem.getAd_brand().equals("admob")) {
                    loadAdmobBanner(advertiseItem.getCode());
                } else if (advertiseItem.getAd_brand().equals("adx")) {
                    loadAdxBanner(advertiseItem.getCode());
                } else {
                    setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The banner takes the full parent width with a smart size. Visibility is only set to VISIBLE
     * in onAdLoaded, so a widget hidden beforehand stays hidden until an ad is delivered, and a
     * failed load is only logged.
     */
    public void loadAdmobBanner(final String adId) {
        Logger2.logDebug(logTag, "loadBanner: " + adId);
        final AdView mAdMobBannerView = new AdView(getContext());
        LayoutParams adParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mAdMobBannerView.setAdSize(AdSize.SMART_BANNER);
        mAdMobBannerView.setAdUnitId(adId);
        mAdMobBannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                setBackgroundColor(getResources().getColor(R.color.white_100_percent));
                setVisibility(View.VISIBLE);
                Logger2.logDebug(logTag, "onAdLoaded, id: " + adId);

            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                AdBannerEditorWidget.onAdOpened(getContext());
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Logger2.logDebug(logTag, "onAdFailedToLoad: " + i + ", id: " + adId);
            }


        });
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdMobBannerView.loadAd(adRequest);
        addView(mAdMobBannerView, adParams);
    }

    public void loadAdxBanner(final String adId) {
        // This is set before the ad view exists, so the area is transparent whether or not an ad
        // loads; neither ADX callback below changes the background or the visibility.
        setBackgroundColor(getResources().getColor(R.color.transparent));
        final PublisherAdView mPublisherAdView = new PublisherAdView(getContext());
        LayoutParams adParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Any non-zero subject turns this boolean rule on, so 1 centres the wrap_content ad
        // horizontally.
        adParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 1);
        mPublisherAdView.setAdSizes(AdSize.SMART_BANNER);
        mPublisherAdView.setAdUnitId(adId);
        mPublisherAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                // This override skips super.onAdOpened(), unlike the other listeners.
                AdBannerEditorWidget.onAdOpened(getContext());
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }


        });
        PublisherAdRequest publisherAdRequest = new PublisherAdRequest.Builder().build();
        mPublisherAdView.loadAd(publisherAdRequest);
        addView(mPublisherAdView, adParams);
    }

    /**
     * Static hook with an empty body, called from both banner listeners with this widget's
     * context; opening an ad triggers nothing else here.
     */
    public static void onAdOpened(Context context){

    }
}
