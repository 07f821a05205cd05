/*
 * Shows one ad inside a RelativeLayout, chosen once at construction by initView. When the shared
 * AdCache reports loading, a native app-install ad view is inflated, its asset views are looked up
 * and registered on an RxJava io thread, and the cached ad is then bound on the main thread.
 * Otherwise a medium-rectangle banner is added, using the banner unit id from AdvertiseSelector.
 * The native path sizes its content from the screen and replaces any existing children. The
 * subscription kept in disposable is cancelled when the view leaves the window, so a pending bind
 * step does not run after detach.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.AdChoicesView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.ui.model.entity.AdvertiseItem;

import ads.AdCache;

import app.ad.manager.AdvertiseSelector;
import app.common.util.AppUtils;
import app.common.util.Logger2;
import app.util.crash.ErrorReporter;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

public class AdNativeLoadingGenerateImageWidget extends RelativeLayout {
    public TextView headlineView;
    public TextView bodyView;
    public Button callToActionButton;
    public ImageView iconView;
    public MediaView mediaView;
    public NativeAppInstallAdView adView;
    public EphotoImageView imageView;
    public AdChoicesView adChoicesView;
    /**
     * Holds only the subscription from the most recent loadNativeAd call. It stays null on the
     * banner path, which is why onDetachedFromWindow checks it.
     */
    public Disposable disposable;
    public final String tag = AdNativeLoadingGenerateImageWidget.class.getSimpleName();
    public AdNativeLoadingGenerateImageWidget(Context context) {
        super(context);
        initView();
    }

    /**
     * Each call builds a new AdView and appends it without removing earlier children. The request
     * is issued before the view is attached, and the width follows the parent while the height
     * wraps the banner.
     */
    public final void loadBannerAd(String id) {
        AdView adView = new AdView(getContext());
        LayoutParams layoutparams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // MEDIUM_RECTANGLE is the fixed 300x250 dp AdMob size, so only the width is stretched by
        // the layout params.
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(id);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        addView(adView, layoutparams);
    }
    public final void initView() {
        Logger2.logDebug(tag, "initView");
        // Every constructor ends here, so the ad choice is made once, from the cache state at
        // construction time, and is not revisited later.
        if (AdCache.getInstance().isLoading()) {
            loadNativeAd();
        } else {
            AdvertiseItem item = AdvertiseSelector.getInstance().getBannerAd();
            // A null item is mapped to an empty string, so the isEmpty check below covers both a
            // missing item and an empty code. In either case the widget is left with no children.
            String bannerAdId = item == null ? "" : item.getCode();
            if (!TextUtils.isEmpty(bannerAdId)) {
                loadBannerAd(bannerAdId);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * The view lookups run on Schedulers.io() and only emit true. The bind runs on the main thread
     * afterwards, so the fields are set before bindAd reads them.
     */
    public final void loadNativeAd() {
        // attachToRoot is false, so the view is not added yet. bindAd adds it later with a height
        // computed from the screen.
        adView = (NativeAppInstallAdView) LayoutInflater.from(getContext()).inflate(R.layout.admob_native_large_effect_item_view, this, false);
        disposable =  Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            iconView = adView.findViewById(R.id.native_ad_icon);
            headlineView = adView.findViewById(R.id.native_ad_title);
            bodyView = adView.findViewById(R.id.native_ad_body);
            callToActionButton = adView.findViewById(R.id.native_ad_call_to_action);
            adChoicesView = adView.findViewById(R.id.ad_choices_container);
            imageView = adView.findViewById(R.id.native_ad_imageview);
            mediaView = adView.findViewById(R.id.native_ad_media);

            adView.setHeadlineView(headlineView);
            adView.setBodyView(bodyView);
            adView.setCallToActionView(callToActionButton);
            adView.setIconView(iconView);
            adView.setAdChoicesView(adChoicesView);
            adView.setMediaView(mediaView);
            adView.setImageView(imageView);
            // A single emission is enough to trigger the bind. The emitter never calls onComplete.
            emitter.onNext(true);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            // The ad is read from AdCache when this runs, not when loadNativeAd was called. RxJava
            // routes an exception thrown inside bindAd to the error consumer, where it is only
            // logged.
            bindAd(AdCache.getInstance().getAdView());
        }, e -> Logger2.logDebug(tag, "ex: " + e.getMessage()));
    }

    /**
     * Expects loadNativeAd's lookups to have run, because every asset field used here is assigned
     * there.
     */
    public final void bindAd(NativeAppInstallAd ad) {
        headlineView.setText(ad.getHeadline());
        bodyView.setText(ad.getBody());
        callToActionButton.setText(ad.getCallToAction());
        // Any exception while building or starting the Glide icon load is reported, and the rest
        // of the bind still runs.
        try {
            RequestBuilder<Drawable> r = Glide.with(getContext()).load(ad.getIcon().getUri());
            r.thumbnail(0.2f);
            r.into(iconView);
        } catch (Exception e) {
            ErrorReporter.Companion.reportException(e);
        }

        VideoController vc = ad.getVideoController();
        // The callback only delegates to the default, so video end has no effect here.
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        // Only one of the two asset views is shown. The media view is used for video ads and the
        // image view for the rest. The log prints the ratio, for example "1.78:1" for a 16:9
        // video.
        if (vc.hasVideoContent()) {
            mediaView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            Logger2.logDebug(tag, String.format(Locale.getDefault(),
                    "Video status: Ad contains a %.2f:1 video asset.", vc.getAspectRatio()));
        } else {
            mediaView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            List<NativeAd.Image> images = ad.getImages();
            if (images.size() > 0) {
                imageView.setImageURI(images.get(0).getUri());
            } else{
                imageView.setVisibility(View.GONE);
            }
            Logger2.logDebug(tag, "Ad does not contain a video asset");
        }
        // setNativeAd runs after the asset views are filled and their visibility is set.
        adView.setNativeAd(ad);

        Activity activity = AppUtils.getActivity(getContext());
        if (activity != null) {
            // The first element of getScreenSize is logged below as the width. For example, with
            // 1080 and a density of 3 (10 dp = 30 px): 1080 - 60 = 1020, then 600 * 1020 / 1068 =
            // 573 by integer division, then plus 72 dp (216 px) gives 789.
            int heightScreenAd = AppUtils.getScreenSize(activity)[0] - 2 * AppUtils.dpToPx(getContext(), 10d);
            int heightViewForAd = (400 + 200) * heightScreenAd / (800 + 268);
            heightViewForAd = heightViewForAd + AppUtils.dpToPx(getContext(), 72d);
            Logger2.logDebug(tag, "heightViewForAd: " + heightViewForAd);
            Logger2.logDebug(tag, "widthScreenAd: " + AppUtils.getScreenSize(activity)[0]);
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightViewForAd);
            // This clears any earlier children, such as a banner or a previous ad view, so only
            // one ad view remains.
            removeAllViews();
            addView(adView, params);
        } else {
            // Without an Activity, no size can be computed, so the widget is emptied and the ad
            // view is never shown.
            removeAllViews();
        }

    }

    public AdNativeLoadingGenerateImageWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AdNativeLoadingGenerateImageWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
