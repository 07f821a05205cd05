/*
 * Shows one native ad in the effect list and refreshes its content each time the view is attached.
 * Construction inflates the layout and sizes the root from the screen width. It then binds the
 * AdMob install-ad views when AdvertiseSelector has a native entry, or creates a
 * NativeExpressAdView when there is none and Facebook ads are off. On attach, a check delayed by
 * 100ms calls applyData if the view is still attached. applyData, limited by applyAllowed to one
 * run per 10 seconds, fills the ad from one of three sources: the AdCache or a fresh AdLoader
 * request, the Facebook ads manager, or a load of the express view. The Facebook fill reuses the
 * views bound for AdMob.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.formats.AdChoicesView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.MainApplication;
import editor.free.ephoto.vn.ephoto.ui.model.entity.AdvertiseItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;

import ads.AdCache;
import app.common.util.AppUtils;
import app.common.util.Logger2;
import app.ad.manager.AdvertiseSelector;
import app.util.crash.ErrorReporter;

import java.util.ArrayList;
import java.util.List;

public class AdNativeItemInEffectListWidget extends FrameLayout {
    public final String logTag = AdNativeItemInEffectListWidget.class.getSimpleName();
    public NativeExpressAdView expressAdView;
    /**
     * Assigned only in fillAdmobAdvanced. fillAdmobAdvancedAd calls setNativeAd on it, so the
     * views must be bound first. initView binds them under the same non-null native entry check
     * that applyData uses to choose the AdMob path.
     */
    public NativeAppInstallAdView admobAdView;
    public com.facebook.ads.NativeAd facebookNativeAd;
    public RelativeLayout rootLayout;
    public MediaView facebookMediaView;
    public com.google.android.gms.ads.formats.MediaView admobMediaView;
    public EphotoImageView adImageView;
    public ImageView iconView;
    public TextView titleView;
    public TextView bodyView;
    public Button ctaButton;
    public AdChoicesView adChoicesView;
    /**
     * Throttle flag for applyData: each run clears it and a delayed task sets it back, so repeated
     * attach events do not refill the ad each time.
     */
    public boolean applyAllowed = true;
    /**
     * Mirrors window attachment; the delayed task in onAttachedToWindow reads it to skip views
     * that were detached within the 100ms delay.
     */
    public boolean attached = false;
    public AdNativeItemInEffectListWidget(Context context) {
        super(context);
        initView();
    }

    public AdNativeItemInEffectListWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AdNativeItemInEffectListWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView(){
        Logger2.logDebug(logTag, "initView");
        inflate(getContext(), R.layout.native_ad_without_card_layout_large_style, this);
        // rootLayout must be found before adjustAdHeight runs, because that method sets its layout
        // params.
        rootLayout = (RelativeLayout) findViewById(R.id.layoutRoot);
        adjustAdHeight();
        if(AdvertiseSelector.getInstance().getNativeAd()!=null)
            fillAdmobAdvanced();
        else if(!MainApplication.useFacebookAds)
            loadExpressAd();
    }

    /**
     * Binds the headline, body, call-to-action, icon, AdChoices, media and image views to the
     * install-ad view and stores that view in admobAdView. fillFacebookAd later reuses these same
     * field views.
     */
    public final void fillAdmobAdvanced(){
        Logger2.logDebug(logTag, "fillAdmobAdvanced");
        NativeAppInstallAdView installAdView = findViewById(R.id.admobNativeAdvanced);
        iconView = (ImageView) installAdView.findViewById(R.id.native_ad_icon);
        titleView = (TextView) installAdView.findViewById(R.id.native_ad_title);
        bodyView = (TextView) installAdView.findViewById(R.id.native_ad_body);
        ctaButton = (Button) installAdView.findViewById(R.id.native_ad_call_to_action);

        adChoicesView = (AdChoicesView)
                installAdView.findViewById( R.id.ad_choices_container );

        adImageView =  (EphotoImageView) installAdView.findViewById(R.id.native_ad_imageview);
        EphotoImageView adBackgroundImageView =  (EphotoImageView) installAdView.findViewById(R.id.native_ad_background);
        admobMediaView =  (com.google.android.gms.ads.formats.MediaView)installAdView.findViewById(R.id.native_ad_media);

        installAdView.setHeadlineView(titleView);
        installAdView.setBodyView(bodyView);
        installAdView.setCallToActionView(ctaButton);
        installAdView.setIconView(iconView);
        installAdView.setAdChoicesView(adChoicesView);
        installAdView.setMediaView(admobMediaView);
        installAdView.setImageView(adImageView);


        admobAdView = installAdView;
    }
    /**
     * Only creates, sizes and adds the express view; the request itself is sent later from
     * applyData. Example: a 360dp screen with a 24px item margin at density 3 gives a padding of 8
     * and an ad of 344x250dp.
     */
    public final void loadExpressAd(){
        int widthScreen = getResources().getConfiguration().screenWidthDp;
        int padding = (int)(getResources().getDimension(R.dimen.item_margin) / getResources().getDisplayMetrics().density);
        int widthForAd = 0;
        try{
            widthForAd = widthScreen - (padding * 2);
            if (expressAdView == null) {
                expressAdView = new NativeExpressAdView(getContext());
                String adId = "";
                try{
                    adId = AdvertiseSelector.getInstance().getNativeAd().getCode();
                }catch (Exception e){ErrorReporter.Companion.reportException(e);}
                expressAdView.setAdUnitId(adId);
                expressAdView.setAdSize(new AdSize(widthForAd, 250));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                rootLayout.addView(expressAdView, layoutParams);
            }
        }catch (Exception ex){
            ErrorReporter.Companion.reportException(ex);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // The handler posts on the calling thread's looper, which for attach callbacks is the UI
        // thread. Waiting 100ms and then rechecking attached drops views that were attached and
        // detached again in quick succession.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(isAttached(AdNativeItemInEffectListWidget.this))
                    applyData();
            }
        },100);
        Logger2.logDebug(logTag, "onAttached");
    }

    public static boolean isAttached(AdNativeItemInEffectListWidget widget) {
        return widget.attached;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        Logger2.logDebug(logTag, "onDetached");
    }

    /**
     * Runs at most once per 10-second window. Example: an apply at t=0 blocks applies at t=3s and
     * t=9s, and the first attach after the delayed reset, around t=10s, applies again. Calls that
     * arrive while blocked are dropped, not queued.
     */
    public void applyData(){
        Logger2.logDebug(logTag, "applyData");
        if(!applyAllowed)
            return;
        applyAllowed = false;
        // Allow the next apply after 10 seconds
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(getContext()!=null)
                    applyAllowed = true;
            }
        },10000);
        if(AdvertiseSelector.getInstance().getNativeAd()!=null){
            Logger2.logDebug(logTag, "getNativeAdvanced");
            // A cached install ad is shown at once. Without one, a new request is started and its
            // callback fills the views when the ad arrives.
            NativeAppInstallAd appInstallAd = AdCache.getInstance().getAdView();
            if(appInstallAd == null)
                loadAdmobAdvanced();
            else
                fillAdmobAdvancedAd(appInstallAd);

        }else if(MainApplication.useFacebookAds){
            if(MainApplication.getFacebookAdsManager()!=null){
                facebookNativeAd = MainApplication.getFacebookAdsManager().nextNativeAd();
                fillFacebookAd();
            }else {
                try{
                    facebookNativeAd.loadAd(NativeAd.MediaCacheFlag.ALL);
                }catch (Exception e){ErrorReporter.Companion.reportException(e);}
            }
        }else {
            // This branch relies on the expressAdView created in initView, which is created under
            // the same conditions: no native entry and Facebook ads off.
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequest adRequest = builder.build();
            expressAdView.loadAd(adRequest);
            expressAdView.setAdListener(new AdListener(){
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                }
            });
        }
    }

    /**
     * Returns without loading when there is no native entry or its code is null or empty. Each
     * call builds a new AdLoader for app install ads, with video starting muted and AdChoices at
     * the bottom right. A loaded ad goes straight to fillAdmobAdvancedAd, while failures and
     * impressions are only logged.
     */
    public final void loadAdmobAdvanced(){
        AdvertiseItem advertiseItem = AdvertiseSelector.getInstance().getNativeAd();
        if(advertiseItem==null)
            return;
        String nativeId = advertiseItem.getCode();
        if(nativeId == null || nativeId.equals(""))
            return;
        AdLoader.Builder loadBuilder = new AdLoader.Builder(getContext(), nativeId);
        loadBuilder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                fillAdmobAdvancedAd(appInstallAd);
            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_BOTTOM_RIGHT);

        loadBuilder.withNativeAdOptions(adOptions.build());
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Logger2.logDebug(logTag, "Admob onAdFailedToLoad: " + errorCode);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                Logger2.logDebug(logTag, "Admob onAdImpression");
            }
        };

        AdLoader adLoader = loadBuilder.withAdListener(adListener).build();
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adLoader.loadAd(adRequest);
    }

    public final void fillAdmobAdvancedAd(NativeAppInstallAd appInstallAd){
        Logger2.logDebug(logTag, "fillDataAdmobAdvancedAd");
        // The callback may arrive after the activity is gone, so filling stops on a destroyed
        // activity. The check needs API 17, and older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && AppUtils.getActivity(getContext()).isDestroyed())
            return;
        titleView.setText(appInstallAd.getHeadline());
        bodyView.setText(appInstallAd.getBody());
        ctaButton.setText(appInstallAd.getCallToAction());
        try {
            RequestBuilder<Drawable> drawableRequest = Glide.with(getContext()).load(appInstallAd.getIcon().getUri());
            // Glide first shows a thumbnail at 20% of the full size while the icon loads.
            drawableRequest.thumbnail(0.2f);
            drawableRequest.into(iconView);
        }catch (Exception e){
            ErrorReporter.Companion.reportException(e);
        }
        // Only the static image is shown: the media view is hidden and the image view revealed
        // before the image check below.
        admobMediaView.setVisibility(GONE);
        adImageView.setVisibility(VISIBLE);
        List<com.google.android.gms.ads.formats.NativeAd.Image> images = appInstallAd.getImages();
        boolean isDestroy;
        // Below API 17 isDestroyed is unavailable, so only a null context counts as destroyed.
        // While the activity is alive, the first image is shown, and an ad with no images hides
        // the image view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            isDestroy = ((Activity) getContext()).isDestroyed();
        } else {
            isDestroy = getContext() == null;
        }
        if (!isDestroy) {
            if (images.size() > 0) {
                adImageView.setImageFromUri(images.get(0).getUri());
            } else {
                adImageView.setVisibility(GONE);
            }
        }

        // Called last, once the asset views hold the ad's content, to attach the ad to the
        // install-ad view.
        admobAdView.setNativeAd(appInstallAd);
    }

    public final void fillFacebookAd() {
        Logger2.logDebug(logTag, "Ad loaded");
        if(getContext()==null)
            return;
        // The text, icon, button and choice views are shared with the Admob layout.
        if(titleView == null)
            fillAdmobAdvanced();
        try{
            // If displaying the icon throws, the icon view is hidden and the fill continues.
            NativeAd.downloadAndDisplayImage(facebookNativeAd.getAdIcon(), iconView);
        }catch (Exception e ){
            iconView.setVisibility(GONE);
        }

        // facebookMediaView is never assigned in this class, so the media is set only when present.
        if(facebookMediaView != null)
            facebookMediaView.setNativeAd(facebookNativeAd);
        titleView.setText(facebookNativeAd.getAdTitle());
        bodyView.setText(facebookNativeAd.getAdBody());
        ctaButton.setText(facebookNativeAd.getAdCallToAction());
        com.facebook.ads.AdChoicesView adChoicesView = new com.facebook.ads.AdChoicesView(getContext(), facebookNativeAd, true);
        // Old AdChoices children are removed first, so repeated fills (one per allowed apply) do
        // not stack several AdChoices views.
        this.adChoicesView.removeAllViews();
        this.adChoicesView.addView(adChoicesView);
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(titleView);
        clickableViews.add(ctaButton);
        clickableViews.add(iconView);
        clickableViews.add(bodyView);
        // Registers the whole root, with the title, call-to-action, icon and body as the clickable
        // views.
        facebookNativeAd.registerViewForInteraction(rootLayout, clickableViews);
    }

    /**
     * Uses the same 1068:600 ratio plus 72dp as the category card, but without the extra 8dp
     * inset. Example: a 1080px screen with a 24px margin at density 3 gives a width of 1032 and a
     * height of 1032*600/1068 = 579 (integer division) + 216 = 795px. The context must be an
     * Activity.
     */
    public final void adjustAdHeight(){
        int widthScreen = AppUtils.getScreenSize((Activity)getContext())[0];
        int widthScreenAd;
        widthScreenAd = (widthScreen - (2* getResources().getDimensionPixelSize(R.dimen.item_margin)));
        int heightViewForAd;
        heightViewForAd = widthScreenAd *600/1068 + AppUtils.dpToPx(getContext(), 72d);
        Logger2.logDebug(logTag, "heightViewForAd: " + heightViewForAd);
        Logger2.logDebug(logTag, "widthScreenAd: " + widthScreenAd);
        RelativeLayout.LayoutParams adLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, heightViewForAd);
        rootLayout.setLayoutParams(adLayoutParams);
    }
}
