/*
 * Fills itself with one ad when constructed. If the shared cache reports any ads, it shows a
 * native ad; otherwise it shows a medium-rectangle banner whose unit id comes from the banner
 * advertisement selector. On the native path, the layout is inflated detached and its asset views
 * are found on an IO thread. On the main thread they are then registered, one ad is polled and
 * bound, and the ad view replaces all children at a height set from the screen width. On the
 * banner path, the added view loads its own ad. Detaching disposes only the native lookup stream.
 */
package editor.free.ephoto.vn.mvp.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import app.ad.manager.AdvertiseSelector;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.ui.model.entity.AdvertiseItem;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

public class AdUnifiedNativeLoadingImageWidget extends RelativeLayout {
    public final String TAG = AdUnifiedNativeLoadingImageWidget.class.getSimpleName();

    public UnifiedNativeAdView adView;
    public TextView headlineView;
    public TextView bodyView;
    public Button callToActionView;
    public ImageView iconView;
    public ImageView mediaImageView;

    /**
     * Handle to the native lookup stream; the banner path never sets it.
     */
    public Disposable loadSubscription;

    public AdUnifiedNativeLoadingImageWidget(Context context) {
        super(context);
        initView();
    }

    public AdUnifiedNativeLoadingImageWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AdUnifiedNativeLoadingImageWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void loadBannerAd(String adCode) {

        // The banner view is built in code, at medium-rectangle size and with adCode as its unit
        // id.
        com.google.android.gms.ads.AdView adBannerView = new com.google.android.gms.ads.AdView(getContext());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        adBannerView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
        adBannerView.setAdUnitId(adCode);

        // Create an ad request.
        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        // Start loading the ad in the background.
        adBannerView.loadAd(builder.build());

        // Added with a wrap-content height and without clearing existing children.
        this.addView(adBannerView, lp);
    }

    public final void initView() {
        Logger2.logDebug(TAG, "initView");
        // The native path is chosen from hasAds here, but the ad itself is polled only later, in
        // loadNativeAd's main-thread step.
        if (AdCache.getInstance().hasAds()) {
            loadNativeAd();
        } else {
            AdvertiseItem bannerAdvertisement = AdvertiseSelector.getInstance().getBannerAd();

            // A missing banner advertisement becomes an empty code, and an empty or null code adds
            // nothing at all.
            String adCode = bannerAdvertisement == null ? "" : bannerAdvertisement.getCode();

            if (!TextUtils.isEmpty(adCode)) {
                loadBannerAd(adCode);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Only the native lookup is disposed here.
        if (loadSubscription != null) {
            loadSubscription.dispose();
        }
    }

    public final void loadNativeAd() {
        // Inflated with this widget as parent for layout params but not attached; bindNativeAd
        // adds it.
        adView = (UnifiedNativeAdView) LayoutInflater.from(getContext()).inflate(R.layout.admob_unified_large_effect_item_view, this, false);

        // Looks up the asset views on an IO thread and emits once; the value is never read.
        loadSubscription = Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            iconView = adView.findViewById(R.id.native_ad_icon);

            headlineView = adView.findViewById(R.id.native_ad_title);
            bodyView = adView.findViewById(R.id.native_ad_body);
            callToActionView = adView.findViewById(R.id.native_ad_call_to_action);
            mediaImageView = adView.findViewById(R.id.native_ad_imageview);

            emitter.onNext(true);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            adView.setHeadlineView(headlineView);
            adView.setBodyView(bodyView);
            adView.setCallToActionView(callToActionView);
            adView.setIconView(iconView);

            // Polls the cache only after the asset views are registered, then binds the polled ad.
            bindNativeAd(AdCache.getInstance().pollAd());
        }, throwable -> {
            // Failures are only logged, and the widget stays empty.
            Logger2.logDebug(TAG, "ex: " + throwable.getMessage());
        });
    }

    public final void bindNativeAd(UnifiedNativeAd nativeAd) {
        // Expects the asset views to be found already; in this class it is called only from
        // loadNativeAd's main-thread step.
        headlineView.setText(nativeAd.getHeadline());

        // Body and call-to-action text are set only when the ad supplies them.
        if (nativeAd.getBody() != null) {
            ((TextView) adView.findViewById(R.id.native_ad_body)).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() != null) {
            ((Button) adView.findViewById(R.id.native_ad_call_to_action))
                    .setText(nativeAd.getCallToAction());
        }

        RequestBuilder<Drawable> glideRequestBuilder;
        if (nativeAd.getIcon() != null) {
            glideRequestBuilder = Glide.with(this.getContext()).load(nativeAd.getIcon().getUri());
            glideRequestBuilder.thumbnail(0.2f);
            glideRequestBuilder.into(iconView);
        }

        // The ad is attached to the ad view after its text assets are filled in.
        adView.setNativeAd(nativeAd);

        // The video controller decides the media: the first image is loaded only when the ad has
        // no video content.
        VideoController mediaContent = nativeAd.getVideoController();

        // The end-of-video callback only defers to the default behaviour.
        mediaContent.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        // Logs whether or not this ad has a video asset.
        if (mediaContent.hasVideoContent()) {
            // %.2f prints the aspect ratio to two decimals, so a 16:9 video logs as 1.78:1.
            Logger2.logDebug(TAG, String.format(
                    Locale.getDefault(),
                    "Video status: Ad contains a %.2f:1 video asset.",
                    mediaContent.getAspectRatio()));
        } else {
            Logger2.logDebug(TAG, "Ad does not contain a video asset");

            List<NativeAd.Image> images = nativeAd.getImages();
            if (images != null && images.size() > 0) {
                NativeAd.Image first = images.get(0);
                glideRequestBuilder = Glide.with(this.getContext()).load(first.getUri());
                glideRequestBuilder.thumbnail(0.2f);
                glideRequestBuilder.into(mediaImageView);
            }
        }

        // An activity is needed for the screen size; without one, every child is removed and
        // nothing is shown.
        Activity activity = AppUtils.getActivity(getContext());

        if (activity != null) {
            int[] sizes = AppUtils.getScreenSize(activity);

            // Width is the screen width minus 10dp on each side.
            int maxWidth = sizes[0] - AppUtils.dpToPx(getContext(), 10.0) * 2;
            // Media at a 1068:600 ratio plus 72dp
            int height = ((maxWidth * 600 / 1068) + AppUtils.dpToPx(getContext(), 72.0));
            Logger2.logDebug(TAG, "heightViewForAd: " + height);
            // The logged width is the full screen width, not maxWidth.
            Logger2.logDebug(TAG, "widthScreenAd: " + sizes[0]);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height);

            // Removes anything added before, then adds the ad view at full width and the computed
            // height.
            removeAllViews();
            this.addView(adView, lp);
        } else {
            removeAllViews();
        }
    }
}
