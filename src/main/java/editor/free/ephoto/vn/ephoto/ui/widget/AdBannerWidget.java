/*
 * Shows the general banner ad. As in the editor banner, every constructor calls loadAd, which
 * reads the banner entry from AdvertiseSelector and builds an AdMob or ADX ad view according to
 * its brand string. Unlike that variant, this class keeps an adLoaded flag: loadAd and the AdMob
 * listener clear it whenever there is nothing to show, and the AdMob listener sets it again when
 * an ad arrives. setBannerVisible reads the flag, so callers can show or hide the banner without
 * revealing an empty one. Opened ads go to the empty static onAdOpened hook.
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

public class AdBannerWidget extends RelativeLayout {

    public final String logTag = AdBannerWidget.class.getSimpleName();
    /**
     * Starts true so that setBannerVisible works while a request is still pending. The ADX path
     * never changes it, so after an ADX load or an ADX failure it stays true.
     */
    public boolean adLoaded = true;
    public AdBannerWidget(Context context) {
        super(context);
        loadAd();
    }

    public AdBannerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAd();
    }

    public AdBannerWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAd();
    }

    public AdBannerWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        loadAd();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Three cases clear adLoaded and hide the widget: ads are removed, there is no banner entry,
     * or the brand is neither "admob" nor "adx" (the match is exact and case-sensitive).
     */
    public final void loadAd(){
        if(MainApplication.isAdsRemoved()){
            adLoaded = false;
            setVisibility(View.GONE);
        }else {
            AdvertiseItem advertiseItem = AdvertiseSelector.getInstance().getBannerAd();
            if(advertiseItem!=null){
                if (advertiseItem.getAd_brand().equals("admob")) {
                    loadAdmobBanner(advertiseItem.getCode());
                } else if (advertiseItem.getAd_brand().equals("adx")) {
                    loadAdxBanner(advertiseItem.getCode());
                } else {
                    adLoaded = false;
                    setVisibility(View.GONE);
                }
            }else {
                adLoaded = false;
                setVisibility(View.GONE);
            }
        }
    }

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
                // Marks the banner as showable, so setBannerVisible may toggle it from this point
                // on, even after an earlier failure.
                adLoaded = true;
                setBackgroundColor(getResources().getColor(R.color.white_100_percent));
                setVisibility(View.VISIBLE);
                Logger2.logDebug(logTag, "onAdLoaded, id: " + adId);

            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                AdBannerWidget.onAdOpened();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Logger2.logDebug(logTag, "onAdFailedToLoad: " + i + ", id: " + adId);
                // Clearing the flag turns later setBannerVisible(true) calls into no-ops, so a
                // failed load does not lead to an empty banner being revealed.
                adLoaded = false;
                setVisibility(View.GONE);
            }


        });
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdMobBannerView.loadAd(adRequest);
        addView(mAdMobBannerView, adParams);
    }

    /**
     * The ADX path sets a transparent background and centres a wrap_content ad. Its listener
     * leaves adLoaded and the visibility alone, so the widget keeps whatever visibility the layout
     * set.
     */
    public void loadAdxBanner(final String adId) {
        setBackgroundColor(getResources().getColor(R.color.transparent));
        final PublisherAdView mPublisherAdView = new PublisherAdView(getContext());
        LayoutParams adParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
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
                super.onAdOpened();
                AdBannerWidget.onAdOpened();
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
     * Does nothing while adLoaded is false. For example, after an AdMob failure the widget is GONE
     * and setBannerVisible(true) keeps it GONE. After a successful load, setBannerVisible(false)
     * hides it and setBannerVisible(true) shows it again.
     */
    public void setBannerVisible(boolean visible){
        if(adLoaded){
            if(visible)
                setVisibility(View.VISIBLE);
            else
                setVisibility(View.GONE);
        }
    }

    /**
     * Empty static hook, reached from both listeners when an ad is opened.
     */
    public static void onAdOpened(){}
}
