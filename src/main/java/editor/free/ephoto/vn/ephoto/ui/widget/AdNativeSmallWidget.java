/*
 * Hosts a 72 dp native ad row that can show a Facebook Audience Network native ad, an AdMob
 * app-install ad or a NativeExpressAdView. init inflates the layout. When a native ad unit is
 * configured or Facebook ads are on, it registers the asset views of the app-install ad view;
 * otherwise it creates the express ad view without loading it. loadAd, limited to one call per
 * second, then picks the source in the same order: a cached or freshly loaded AdMob ad through
 * bindNativeAd, the next Facebook ad through showNativeAd, or a request on the express view. The
 * text, button and icon views found in bindViews are filled by both binding paths.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.MainApplication;
import editor.free.ephoto.vn.ephoto.ui.model.entity.AdvertiseItem;

import ads.AdCache;

import app.ad.manager.AdvertiseSelector;
import app.common.util.AppUtils;
import app.common.util.Logger2;
import app.util.crash.ErrorReporter;

import java.util.ArrayList;
import java.util.List;

public class AdNativeSmallWidget extends FrameLayout {
    public TextView headlineView;
    public TextView bodyView;
    public Button callToActionView;
    public ImageView iconView;
    public MediaView mediaView;

    public NativeExpressAdView expressAdView;
    public RelativeLayout rootLayout;
    /**
     * The Facebook ad shown by showNativeAd. loadAd replaces it with the next ad from the ads
     * manager.
     */
    public NativeAd nativeAd;

    public LinearLayout adChoicesContainer;
    public NativeAppInstallAdView adView;
    public final String tag = AdNativeSmallWidget.class.getSimpleName();
    /**
     * Gate for loadAd. It is cleared on each accepted call and set again by a delayed handler one
     * second later.
     */
    public boolean canLoad = true;

    public AdNativeSmallWidget(Context context) {
        super(context);
        init();
    }

    public final void setRootHeight() {
        // The row height is fixed, for example 216 px at a density of 3.
        int heightItemNativeAd = AppUtils.dpToPx(getContext(), 72d);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightItemNativeAd);
        rootLayout.setLayoutParams(params);
    }

    public final void bindViews() {
        NativeAppInstallAdView adView = findViewById(R.id.admobNativeAdvanced);
        iconView = adView.findViewById(R.id.native_ad_icon);
        headlineView = adView.findViewById(R.id.native_ad_title);
        bodyView = adView.findViewById(R.id.native_ad_body);
        callToActionView = adView.findViewById(R.id.native_ad_call_to_action);
        adChoicesContainer = adView.findViewById(R.id.ad_choices_container);

        adView.setHeadlineView(headlineView);
        adView.setBodyView(bodyView);
        adView.setCallToActionView(callToActionView);
        adView.setIconView(iconView);
        // Stored so that bindNativeAd can call setNativeAd on the same view whose assets were
        // registered here.
        this.adView = adView;
    }

    /**
     * Only creates and adds the express view. The request is sent later, by the last branch of
     * loadAd.
     */
    public final void loadExpressAd() {
        int screenWidth = getResources().getConfiguration().screenWidthDp;
        int marginHorizontal = (int) (getResources().getDimension(R.dimen.item_margin_cardview) / getResources().getDisplayMetrics().density);
        int width = screenWidth - marginHorizontal * 2 - 8;
        try {
            if (expressAdView == null) {
                expressAdView = new NativeExpressAdView(getContext());
                String adId = "";
                try {
                    adId = AdvertiseSelector.getInstance().getNativeAd().getCode();
                } catch (Exception e) {
                    // No native ad configured: the unit id stays empty
                }
                expressAdView.setAdUnitId(adId);
                expressAdView.setAdSize(new AdSize(width, 250));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                rootLayout.addView(expressAdView, lp);
            }
        } catch (Exception e) {
            ErrorReporter.Companion.reportException(e);
        }
    }

    public final void init() {
        inflate(getContext(), R.layout.native_ad_small_layout, this);
        rootLayout = findViewById(R.id.layoutRoot);
        setRootHeight();
        // Facebook ads reuse the app-install view's text, button and icon views, so they take this
        // branch too.
        if (AdvertiseSelector.getInstance().getNativeAd() != null || MainApplication.useFacebookAds) {
            bindViews();
        } else {
            loadExpressAd();
        }
    }

    public AdNativeSmallWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdNativeSmallWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void showNativeAd() {
        Logger2.logDebug(tag, "Ad loaded");
        // The media view is optional. The ad choices container is used without a null check and
        // must be bound before this runs.
        if (getContext() == null) {
            return;
        }
        try {
            // If the icon download fails, the icon view is hidden rather than left empty.
            NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), iconView);
        } catch (Exception e) {
            iconView.setVisibility(View.GONE);
        }
        // The media view is optional, so the ad is attached to it only when it has been set.
        if (mediaView != null) {
            mediaView.setNativeAd(nativeAd);
        }
        headlineView.setText(nativeAd.getAdTitle());
        bodyView.setText(nativeAd.getAdBody());
        callToActionView.setText(nativeAd.getAdCallToAction());
        // A new AdChoicesView is created on each call. Clearing the container first keeps only one
        // after repeated shows.
        AdChoicesView adChoicesView = new AdChoicesView(getContext(), nativeAd, true);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adChoicesView);

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(headlineView);
        clickableViews.add(callToActionView);
        clickableViews.add(iconView);
        clickableViews.add(bodyView);
        // The whole root is registered as the ad view, and clicks on the four listed children
        // trigger the ad.
        nativeAd.registerViewForInteraction(rootLayout, clickableViews);
    }

    /**
     * Calls within one second of an accepted call are dropped. For example, calls at 0 ms and 500
     * ms load once, and a call at 1200 ms loads again. The Handler is bound to the calling
     * thread's looper, so this must run on a thread that has one.
     */
    public void loadAd() {
        if (!canLoad) {
            return;
        }
        canLoad = false;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getContext() != null) {
                    // The gate is restored only if the view still has a context when the delay
                    // ends.
                    canLoad = true;
                }
            }
        }, 1000);
        if (AdvertiseSelector.getInstance().getNativeAd() != null) {
            // A cached AdMob ad is bound at once. Otherwise a request is sent, and the loaded ad
            // reaches bindNativeAd through the loader's listener.
            NativeAppInstallAd ad = AdCache.getInstance().getAdView();
            if (ad == null) {
                loadAdmobAd();
            } else {
                bindNativeAd(ad);
            }
        } else if (MainApplication.useFacebookAds) {
            if (MainApplication.getFacebookAdsManager() != null) {
                nativeAd = MainApplication.getFacebookAdsManager().nextNativeAd();
                // showNativeAd runs right away with whatever ad the manager returns.
                showNativeAd();
            } else {
                try {
                    // Without a manager, the current Facebook ad is asked to load all media. Any
                    // exception is reported rather than thrown.
                    nativeAd.loadAd(NativeAd.MediaCacheFlag.ALL);
                } catch (Exception e) {
                    ErrorReporter.Companion.reportException(e);
                }
            }
        } else {
            AdRequest.Builder builder = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequest request = builder.build();
            // Uses the express view created in init. The listener is attached after the request is
            // sent, and its failure callback only delegates to the default.
            expressAdView.loadAd(request);
            expressAdView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                }
            });
        }
    }

    /**
     * Returns without requesting when no native ad item is configured or its code is null or
     * empty. A loaded ad is bound through bindNativeAd, and a failure is only logged with its
     * error code.
     */
    public final void loadAdmobAd() {
        AdvertiseItem item = AdvertiseSelector.getInstance().getNativeAd();
        if (item == null) {
            return;
        }
        String id = item.getCode();
        if (id == null || id.equals("")) {
            return;
        }
        AdLoader.Builder builder = new AdLoader.Builder(getContext(), id);
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                bindNativeAd(appInstallAd);
            }
        });

        // Video assets start muted.
        VideoOptions.Builder videoOptions = new VideoOptions.Builder().setStartMuted(true);


        NativeAdOptions.Builder adBuilder = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions.build())
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_BOTTOM_RIGHT);

        builder.withNativeAdOptions(adBuilder.build());

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int error) {
                Logger2.logDebug(tag, "Admob onAdFailedToLoad: " + error);
            }
        }).build();


        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest request = requestBuilder
                .build();
        adLoader.loadAd(request);
    }

    /**
     * Expects bindViews to have run, because the text views, button, icon view and adView come
     * from there. setNativeAd is called last, after the assets are filled.
     */
    public final void bindNativeAd(NativeAppInstallAd ad) {
        headlineView.setText(ad.getHeadline());
        bodyView.setText(ad.getBody());
        callToActionView.setText(ad.getCallToAction());
        iconView.setImageDrawable(ad.getIcon().getDrawable());
        adView.setNativeAd(ad);
    }
}
