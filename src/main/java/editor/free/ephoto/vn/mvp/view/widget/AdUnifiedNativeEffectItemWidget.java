/*
 * Shows one native ad from the shared ad cache as a full-width item whose height is set from the
 * screen width. The ad layout is inflated without being attached, and its asset views are found on
 * an IO thread. On the main thread they are registered, the ad view replaces every child of this
 * widget, and an ad is bound. That ad is the one kept in pendingAd, or else applyData polls the
 * cache, limited by a two-second gate to one poll per window. Detaching disposes the lookup, and
 * if a timer exists it is disposed and the gate reset.
 */
package editor.free.ephoto.vn.mvp.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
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

public class AdUnifiedNativeEffectItemWidget extends RelativeLayout {
    public final String TAG = AdUnifiedNativeEffectItemWidget.class.getSimpleName();

    public UnifiedNativeAdView adView;
    public TextView headlineView;
    public TextView bodyView;
    public Button callToActionView;
    public ImageView iconView;
    public ImageView mediaImageView;

    /**
     * Handle to the lookup stream started in loadAd; disposed on detach.
     */
    public Disposable loadSubscription;
    /**
     * Timer that reopens readyToApply two seconds after an accepted applyData call.
     */
    public Disposable retrySubscription;

    /**
     * Gate for applyData; cleared when a poll is accepted and set again by the timer.
     */
    public boolean readyToApply = true;
    /**
     * Ad received before headlineView was found; loadAd binds and clears it.
     */
    public UnifiedNativeAd pendingAd;

    public AdUnifiedNativeEffectItemWidget(Context context) {
        super(context);
        initView();
    }

    public AdUnifiedNativeEffectItemWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AdUnifiedNativeEffectItemWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void layoutAdView() {
        // The context is cast to Activity, so an Activity context is required; sizes[0] is used as
        // the screen width.
        int[] sizes = AppUtils.getScreenSize((Activity) getContext());

        // Width is the screen width minus item_margin on each side, with no further inset.
        int maxWidth = sizes[0] - this.getResources().getDimensionPixelSize(R.dimen.item_margin) * 2;
        // Media at a 1068:600 ratio plus 72dp
        int height = ((maxWidth * 600 / 1068) + AppUtils.dpToPx(getContext(), 72.0));
        Logger2.logDebug(TAG, "heightViewForAd: " + height);
        Logger2.logDebug(TAG, "widthScreenAd: " + maxWidth);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height);

        // Drops any earlier children so the widget holds only the ad view, at the computed height
        // and full width.
        removeAllViews();
        this.addView(adView, lp);
    }

    public final void loadAd() {
        // Inflated with this widget as parent for layout params but not attached; layoutAdView
        // adds it later.
        adView = (UnifiedNativeAdView) LayoutInflater.from(getContext()).inflate(R.layout.admob_unified_large_effect_item_view, this, false);

        // Looks up the asset views on an IO thread and emits once; the value is never read.
        loadSubscription = Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            iconView = adView.findViewById(R.id.native_ad_icon);
            mediaImageView = adView.findViewById(R.id.native_ad_imageview);

            headlineView = adView.findViewById(R.id.native_ad_title);
            bodyView = adView.findViewById(R.id.native_ad_body);
            callToActionView = adView.findViewById(R.id.native_ad_call_to_action);

            emitter.onNext(true);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            adView.setHeadlineView(headlineView);
            adView.setBodyView(bodyView);
            adView.setCallToActionView(callToActionView);
            adView.setIconView(iconView);

            // The ad view joins the widget only now, after its asset views are registered.
            layoutAdView();

            // An ad kept in pendingAd takes priority; otherwise applyData polls the cache, subject
            // to the gate.
            if (pendingAd != null) {
                bindNativeAd(pendingAd);
                pendingAd = null;
            } else {
                applyData();
            }
        }, throwable -> {
            // Failures are only logged, and the widget stays empty.
            Logger2.logDebug(TAG, "ex: " + throwable.getMessage());
        });
    }

    public final void initView() {
        Logger2.logDebug(TAG, "initView");
        // Nothing is inflated here; the widget has no children until loadAd's main-thread step
        // adds the ad view.
        readyToApply = true;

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
            // The gate is reset only inside this branch, that is, only when a timer was started
            // earlier.
            readyToApply = true;
        }
    }

    public void applyData() {
        Logger2.logDebug(TAG, "applyData");

        // Calls made during the two-second window return here without polling.
        if (!readyToApply)
            return;

        readyToApply = false;
        // Disposes any earlier timer so only one reopen is pending.
        if (retrySubscription != null) {
            retrySubscription.dispose();
        }
        // Accept the next call again after two seconds
        retrySubscription = Observable.timer(2L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            readyToApply = true;
        });

        // The gate is already closed, so an empty cache still blocks further polls for two
        // seconds.
        UnifiedNativeAd ad = AdCache.getInstance().pollAd();

        // With no ad, the view keeps whatever it showed before.
        if (ad == null) {
            return;
        }

        bindNativeAd(ad);
    }

    public final void bindNativeAd(UnifiedNativeAd ad) {
        // headlineView stays null until the lookup in loadAd runs; until then the ad is stored for
        // that step to bind.
        if (headlineView == null) {
            this.pendingAd = ad;
            return;
        }

        headlineView.setText(ad.getHeadline());

        // Body and call-to-action text are set only when present; a null value leaves the earlier
        // text.
        if (ad.getBody() != null) {
            ((TextView) adView.findViewById(R.id.native_ad_body)).setText(ad.getBody());
        }

        RequestBuilder<Drawable> glideRequestBuilder;

        if (ad.getCallToAction() != null) {
            ((Button) adView.findViewById(R.id.native_ad_call_to_action))
                    .setText(ad.getCallToAction());
        }

        // Glide loads the icon URI into iconView asynchronously when the ad has an icon.
        if (ad.getIcon() != null) {
            glideRequestBuilder = Glide.with(this.getContext()).load(ad.getIcon().getUri());
            glideRequestBuilder.thumbnail(0.2f);
            glideRequestBuilder.into(this.iconView);
        }

        adView.setNativeAd(ad);

        // Only the first image is used; a null or empty list leaves mediaImageView as it was.
        List<NativeAd.Image> images = ad.getImages();
        if (images != null && images.size() > 0) {
            NativeAd.Image first = images.get(0);
            glideRequestBuilder = Glide.with(this.getContext()).load(first.getUri());
            glideRequestBuilder.thumbnail(0.2f);
            glideRequestBuilder.into(this.mediaImageView);
        }
    }
}
