/*
 * Sets up a medium native ad slot from native_ad_medium_layout, and init decides what fills it.
 * When the app is ad-free, the widget is hidden and nothing else runs. Otherwise the root layout
 * gets a height derived from the screen. Then either the app-install ad view's asset views are
 * looked up and registered, when AdvertiseSelector has a native ad configured, or, when Facebook
 * ads are also off, a NativeExpressAdView is created and loaded into the root. In the
 * registered-views case, no ad is loaded or set by this class.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.MainApplication;

import app.ad.manager.AdvertiseSelector;
import app.common.util.AppUtils;
import app.common.util.Logger2;
import app.util.crash.ErrorReporter;

public class AdNativeMediumWidget extends FrameLayout {
    public TextView headlineView;
    public TextView bodyView;
    public Button callToActionView;
    public ImageView iconView;
    public MediaView mediaView;
    public ImageView imageView;

    /**
     * Created lazily by loadExpressAd and null until then. The null check there keeps it to one
     * instance per widget.
     */
    public NativeExpressAdView expressAdView;
    public RelativeLayout rootLayout;

    public final String tag = AdNativeMediumWidget.class.getSimpleName();

    public AdNativeMediumWidget(Context context) {
        super(context);
        init();
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException. rootLayout must
     * already be found, which init does first. Example with 1080 px, a 24 px card margin and 8 dp
     * = 24 px: 1080 - 48 - 24 = 1008, then 600 * 1008 / 1068 = 566 by integer division.
     */
    public final void updateLayoutHeight() {
        int heightScreenAd = AppUtils.getScreenSize((Activity) getContext())[0] - 2 * getResources().getDimensionPixelSize(R.dimen.item_margin_cardview) - AppUtils.dpToPx(getContext(), 8d);
        int heightViewForAd = (400 + 200) * heightScreenAd / (800 + 268);
        Logger2.logDebug(tag, "heightViewForAd: " + heightViewForAd);
        Logger2.logDebug(tag, "widthScreenAd: " + heightScreenAd);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightViewForAd);
        rootLayout.setLayoutParams(params);
    }

    /**
     * Registers the asset views on the app-install ad view, so a later setNativeAd call on that
     * view can map the ad's assets to them. Both the media view and the image view are registered.
     */
    public final void bindViews() {
        NativeAppInstallAdView adView = findViewById(R.id.admobNativeAdvanced);
        iconView = adView.findViewById(R.id.native_ad_icon);
        headlineView = adView.findViewById(R.id.native_ad_title);
        bodyView = adView.findViewById(R.id.native_ad_body);
        callToActionView = adView.findViewById(R.id.native_ad_call_to_action);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        imageView = adView.findViewById(R.id.native_ad_imageview);
        mediaView = adView.findViewById(R.id.native_ad_media);

        adView.setHeadlineView(headlineView);
        adView.setBodyView(bodyView);
        adView.setCallToActionView(callToActionView);
        adView.setIconView(iconView);
        adView.setMediaView(mediaView);
        adView.setImageView(imageView);
    }

    public final void loadExpressAd() {
        int screenWidth = getResources().getConfiguration().screenWidthDp;
        // The dimension is read in pixels and divided by density to get dp. The cast truncates, so
        // 24.5 px at density 3 becomes 8 dp.
        int marginHorizontal = (int) (getResources().getDimension(R.dimen.item_margin_cardview) / getResources().getDisplayMetrics().density);
        // The width is in dp, to match AdSize. For example, 360 dp - 2 * 8 - 8 = 336 dp.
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
                // Only the width adapts to the screen. The height is fixed at 250 dp.
                expressAdView.setAdSize(new AdSize(width, 250));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                rootLayout.addView(expressAdView, lp);
                // Unlike the small widget, the request is sent right away, so the express ad
                // starts loading at construction.
                expressAdView.loadAd(new AdRequest.Builder().build());
            }
        } catch (Exception e) {
            // Failures while creating, adding or loading the express view are reported, and the
            // widget keeps whatever was already added.
            ErrorReporter.Companion.reportException(e);
        }
    }

    public final void init() {
        inflate(getContext(), R.layout.native_ad_medium_layout, this);
        rootLayout = findViewById(R.id.layoutRoot);
        if (MainApplication.isAdFree()) {
            setVisibility(View.GONE);
        } else {
            updateLayoutHeight();
            // A configured native ad takes priority. The express ad is used only when no native ad
            // is configured and Facebook ads are off, and otherwise the slot stays as inflated.
            if (AdvertiseSelector.getInstance().getNativeAd() != null) {
                bindViews();
            } else if (!MainApplication.useFacebookAds) {
                loadExpressAd();
            }
        }

    }

    public AdNativeMediumWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdNativeMediumWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
