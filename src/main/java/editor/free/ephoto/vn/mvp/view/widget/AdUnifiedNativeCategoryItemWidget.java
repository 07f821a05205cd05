/*
 * Shows one native ad from the shared ad cache inside a card layout whose height is set from the
 * screen width. Construction inflates the layout and fixes its height. It then finds the asset
 * views on an IO thread and registers them with the ad view on the main thread. Callers use
 * applyData to take the next cached ad, and a two-second gate drops repeated calls. An ad that
 * arrives before the asset views are found is kept in pendingAd and bound once the lookup ends.
 * Detaching disposes both subscriptions and reopens the gate.
 */
package editor.free.ephoto.vn.mvp.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.AdCache;
import app.common.util.AppUtils;
import app.common.util.Logger2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.text.metal.effect.R;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdUnifiedNativeCategoryItemWidget extends RelativeLayout {
    public final String TAG = AdUnifiedNativeCategoryItemWidget.class.getSimpleName();
    public View rootLayout;

    public TextView headlineView;
    public TextView bodyView;
    public Button callToActionView;
    public ImageView iconView;
    public ImageView mediaImageView;
    public UnifiedNativeAdView adView;

    /**
     * Handle to the view-lookup stream started in loadAd; disposed on detach so its callbacks no
     * longer run.
     */
    public Disposable loadSubscription;
    /**
     * Timer that reopens readyToApply; replaced on each accepted applyData call and disposed on
     * detach.
     */
    public Disposable retrySubscription;

    /**
     * Gate for applyData: while true the next call polls the cache; applyData clears it and its
     * timer sets it again two seconds later.
     */
    public boolean readyToApply = true;
    /**
     * Ad handed to bindNativeAd while headlineView was still null; loadAd binds it and clears it
     * after the lookup completes.
     */
    public UnifiedNativeAd pendingAd;

    public AdUnifiedNativeCategoryItemWidget(Context context) {
        super(context);
        initView();
    }

    public AdUnifiedNativeCategoryItemWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AdUnifiedNativeCategoryItemWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void adjustAdHeight() {
        // The context is cast to Activity, so this widget must be built with an Activity context;
        // sizes[0] is used as the screen width in pixels.
        int[] sizes = AppUtils.getScreenSize((Activity) getContext());

        // Width left for the media: screen width minus the card margin on both sides and a further
        // 8dp.
        int maxWidth = sizes[0] - this.getResources().getDimensionPixelSize(R.dimen.item_margin_cardview) * 2 - AppUtils.dpToPx(getContext(), 8.0);
        // Media at a 1068:600 ratio plus 72dp
        int height = ((maxWidth * 600 / 1068) + AppUtils.dpToPx(getContext(), 72.0));
        Logger2.logDebug(TAG, "heightViewForAd: " + height);
        Logger2.logDebug(TAG, "widthScreenAd: " + maxWidth);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height);
        // New params keep the root at full width and pin its height to the computed value.
        rootLayout.setLayoutParams(lp);
    }

    public final void loadAd() {
        // Looks up the asset views inside the ad view on an IO thread and emits once; the emitted
        // value itself is never read.
        loadSubscription = Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            adView = findViewById(R.id.admobAdView);

            iconView = adView.findViewById(R.id.native_ad_icon);
            mediaImageView = adView.findViewById(R.id.native_ad_imageview);

            headlineView = adView.findViewById(R.id.native_ad_title);
            bodyView = adView.findViewById(R.id.native_ad_body);
            callToActionView = adView.findViewById(R.id.native_ad_call_to_action);

            emitter.onNext(true);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            // Runs on the main thread after the lookup and tells the ad view which child shows
            // which asset.
            adView.setHeadlineView(headlineView);
            adView.setBodyView(bodyView);
            adView.setCallToActionView(callToActionView);
            adView.setIconView(iconView);

            // Binds an ad that applyData delivered before the lookup ended, then clears it so it
            // is not bound a second time.
            if (pendingAd != null) {
                bindNativeAd(pendingAd);
                pendingAd = null;
            }
        }, throwable -> {
            // Failures are only logged, and the widget stays unbound.
            Logger2.logDebug(TAG, "ex: " + throwable.getMessage());
        });
    }

    public final void initView() {
        // Inflates the card layout as children of this widget; rootLayout must be found before
        // adjustAdHeight replaces its params.
        RelativeLayout.inflate(getContext(), R.layout.admob_unified_with_card_layout_large_style, this);
        rootLayout = findViewById(R.id.layoutRoot);

        adjustAdHeight();

        Logger2.logDebug(TAG, "initView");
        readyToApply = true;

        // Starts the asynchronous lookup; until headlineView is set there, bindNativeAd defers any
        // ad.
        loadAd();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (loadSubscription != null) {
            loadSubscription.dispose();
        }

        if (retrySubscription != null) {
            retrySubscription.dispose();
        }
        // Reopens the gate so applyData works at once when the widget is attached again.
        readyToApply = true;
    }

    public void applyData() {
        Logger2.logDebug(TAG, "applyData");

        // Inside the two-second window, every further call returns here without touching the
        // cache.
        if (!readyToApply)
            return;

        readyToApply = false;
        // Disposes any earlier timer so only one reopen is ever pending.
        if (retrySubscription != null) {
            retrySubscription.dispose();
        }
        // Accept the next call again after two seconds
        retrySubscription = Observable.timer(2L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            readyToApply = true;
        });

        // The gate is already closed here, so even an empty cache blocks further polls for two
        // seconds.
        UnifiedNativeAd ad = AdCache.getInstance().pollAd();

        // With no ad, whatever the widget showed before stays on screen.
        if (ad == null) {
            return;
        }

        bindNativeAd(ad);
    }

    public final void bindNativeAd(UnifiedNativeAd ad) {
        // headlineView is assigned by the lookup in loadAd; before that, the ad is stored and
        // bound later.
        if (headlineView == null) {
            this.pendingAd = ad;
            return;
        }

        headlineView.setText(ad.getHeadline());

        // Body and call-to-action text are written only when present; a null value leaves the
        // previous text in place.
        if (ad.getBody() != null) {
            ((TextView) adView.findViewById(R.id.native_ad_body)).setText(ad.getBody());
        }

        RequestBuilder<Drawable> glideRequestBuilder;

        if (ad.getCallToAction() != null) {
            ((Button) adView.findViewById(R.id.native_ad_call_to_action))
                    .setText(ad.getCallToAction());
        }

        // Glide loads the icon URI into iconView asynchronously, and only when the ad has an icon.
        if (ad.getIcon() != null) {
            glideRequestBuilder = Glide.with(this.getContext()).load(ad.getIcon().getUri());
            glideRequestBuilder.thumbnail(0.2f);
            glideRequestBuilder.into(this.iconView);
        }

        // The ad is attached to the ad view after its text assets have been filled in.
        adView.setNativeAd(ad);

        // Only the first image is shown; a null or empty list leaves mediaImageView unchanged.
        List<NativeAd.Image> images = ad.getImages();
        if (images != null && images.size() > 0) {
            NativeAd.Image first = images.get(0);
            glideRequestBuilder = Glide.with(this.getContext()).load(first.getUri());
            glideRequestBuilder.thumbnail(0.2f);
            glideRequestBuilder.into(this.mediaImageView);
        }
    }
}
