/*
 * Shows a cached app-install native ad inside a fragment. Once the view exists, onActivityCreated
 * finds the ad's title, body, button, icon, media and image views and registers each with the ad
 * view, then takes the ad from AdCache and fills them through populateAd. populateAd sets the
 * text, loads the icon with Glide, shows the media view for video ads or the first image
 * otherwise, and finally hands the ad to the ad view. If the cache holds no ad, the views stay
 * empty.
 */
package app.ui.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.text.metal.effect.R;

import ads.AdCache;
import app.common.util.Logger2;
import app.presenter.SimplePresenter2;
import app.util.crash.ErrorReporter;

import java.util.List;
import java.util.Locale;

public class NativeAdFragment extends BaseFragment<SimplePresenter2> implements SimplePresenter2.SimpleView2 {

    public final String tag = NativeAdFragment.class.getSimpleName();

    public NativeAppInstallAdView adView;

    public TextView titleView;
    public TextView bodyView;
    public Button callToActionView;
    public ImageView iconView;

    // video views
    public MediaView mediaView;
    public ImageView imageView;

    /**
     * Creates a new instance.
     * @return the Fragment created
     */
    public static NativeAdFragment newInstance() {
        return new NativeAdFragment();
    }
    @Override
    public void initViews() {
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout is inflated by the base class, so the lookups here need it to contain the
        // nativeAd view and its children.
        adView = getView().findViewById(R.id.nativeAd);
        iconView = adView.findViewById(R.id.native_ad_icon);
        titleView = adView.findViewById(R.id.native_ad_title);
        bodyView = adView.findViewById(R.id.native_ad_body);
        callToActionView = adView.findViewById(R.id.native_ad_call_to_action);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);

        imageView = adView.findViewById(R.id.native_ad_imageview);
        mediaView = adView.findViewById(R.id.native_ad_media);

        // Registering each view tells the ad SDK which view shows which asset, so it can track
        // clicks and impressions on them.
        adView.setHeadlineView(titleView);
        adView.setBodyView(bodyView);
        adView.setCallToActionView(callToActionView);
        adView.setIconView(iconView);

        adView.setMediaView(mediaView);
        adView.setImageView(imageView);

        // Only an ad already in the cache is shown; none is requested here.
        NativeAppInstallAd nativeAd = AdCache.getInstance().getAdView();
        if (nativeAd != null) {
            populateAd(nativeAd);
        }

    }

    @Override
    public SimplePresenter2 createPresenter(Context context) {
        // The presenter reports back to this fragment through setView.
        SimplePresenter2 presenter = new SimplePresenter2(context);
        presenter.setView(this);
        return presenter;
    }

    public final void populateAd(NativeAppInstallAd nativeAd) {
        titleView.setText(nativeAd.getHeadline());
        bodyView.setText(nativeAd.getBody());

        callToActionView.setText(nativeAd.getCallToAction());

        try {
            // Loads the icon by URI, with a thumbnail at 0.2 of full size shown first; any
            // failure, such as a missing icon, is reported instead of stopping the rest of
            // populateAd.
            RequestBuilder<Drawable> reqBuilder = Glide.with(getContext()).load(nativeAd.getIcon().getUri());
            reqBuilder.thumbnail(0.2f);
            reqBuilder.into(iconView);
        } catch (Exception e) {
            ErrorReporter.Companion.reportException(e);
        }

        VideoController vc = nativeAd.getVideoController();

        // Video lifecycle callbacks
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        // Checks whether the asset is a video.
        if (vc.hasVideoContent()) {
            // show video view
            mediaView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);

            // The aspect ratio is printed to two places, e.g. 1.7777 becomes "1.78:1".
            Logger2.logDebug(tag, String.format(Locale.getDefault(),"Video status: Ad contains a %.2f:1 video asset.",
                            vc.getAspectRatio()));
        } else {
            // show image
            mediaView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);

            List<NativeAd.Image> images = nativeAd.getImages();
            // Only the first image is used; with no images the image view is hidden as well, so
            // neither media nor image shows.
            if (images.size() > 0) {
                imageView.setImageDrawable(images.get(0).getDrawable());
            }
            else {
                imageView.setVisibility(View.GONE);
            }

            Logger2.logDebug(tag,"Ad does not contain a video asset");
        }
        
        // Registers the populated view with the native ad.
        adView.setNativeAd(nativeAd);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain the nativeAd view and the child ids looked up in
        // onActivityCreated.
        return R.layout.admob_native_recommend_layout;
    }
}
