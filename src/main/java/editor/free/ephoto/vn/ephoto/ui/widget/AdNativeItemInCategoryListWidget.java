/*
 * Holds one native ad card inside a category list. Construction inflates the large card layout,
 * sizes its root container from the screen width, then takes one of two paths. When
 * AdvertiseSelector has a native entry, it wires the headline, body, call-to-action, icon, media
 * and image views into the install-ad view. When there is no entry and Facebook ads are off, it
 * adds and loads a NativeExpressAdView; in any other case the card is left empty. Binding only
 * registers the asset views, and no ad content is filled in this class.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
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

import app.common.util.AppUtils;
import app.common.util.Logger2;
import app.ad.manager.AdvertiseSelector;
import app.util.crash.ErrorReporter;

public class AdNativeItemInCategoryListWidget extends FrameLayout {
    public final String logTag = AdNativeItemInCategoryListWidget.class.getSimpleName();
    /**
     * Created lazily by loadExpressAd; the null check there stops repeat calls from adding a
     * second ad view.
     */
    public NativeExpressAdView expressAdView;
    public RelativeLayout adContainer;
    public MediaView mediaView;
    public EphotoImageView adImageView;
    public ImageView iconView;
    public TextView titleView;
    public TextView bodyView;
    public Button ctaButton;
    public AdNativeItemInCategoryListWidget(Context context) {
        super(context);
        initView();
    }

    public AdNativeItemInCategoryListWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AdNativeItemInCategoryListWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The height keeps a 1068:600 image ratio and adds 72dp for the text rows. Example at density
     * 3 with a 16px card margin on a 1080px screen: the width is 1080 - 32 - 24 = 1024, and the
     * height is 1024*600/1068 = 575 (integer division) + 216 = 791px. The context must be an
     * Activity for the cast.
     */
    public final void adjustAdHeight(){
        int widthScreen = AppUtils.getScreenSize((Activity)getContext())[0];
        int widthScreenAd;
        widthScreenAd = (widthScreen - (2* getResources().getDimensionPixelSize(R.dimen.item_margin_cardview)) -AppUtils.dpToPx(getContext(),8));
        int heightViewForAd;
        heightViewForAd = widthScreenAd *600/1068 + AppUtils.dpToPx(getContext(), 72d);
        Logger2.logDebug(logTag, "heightViewForAd: " + heightViewForAd);
        Logger2.logDebug(logTag, "widthScreenAd: " + widthScreenAd);
        RelativeLayout.LayoutParams adLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, heightViewForAd);
        adContainer.setLayoutParams(adLayoutParams);
    }
    public final void initView(){
        // Inflating must come first, because adContainer and adjustAdHeight depend on the
        // layoutRoot view that it creates.
        inflate(getContext(), R.layout.native_ad_with_card_layout_large_style, this);
        adContainer = (RelativeLayout) findViewById(R.id.layoutRoot);
        adjustAdHeight();
        if(AdvertiseSelector.getInstance().getNativeAd()!=null)
            bindNativeAdViews();
        else if(!MainApplication.useFacebookAds)
            loadExpressAd();
    }

    /**
     * Registering the asset views lets the install-ad view track clicks on them. The views stay
     * empty because no ad object is set here.
     */
    public final void bindNativeAdViews(){
        NativeAppInstallAdView installAdView = findViewById(R.id.admobAdView);
        iconView = (ImageView) installAdView.findViewById(R.id.native_ad_icon);
        titleView = (TextView) installAdView.findViewById(R.id.native_ad_title);
        bodyView = (TextView) installAdView.findViewById(R.id.native_ad_body);
        ctaButton = (Button) installAdView.findViewById(R.id.native_ad_call_to_action);

        LinearLayout adChoicesContainer = (LinearLayout) installAdView
                .findViewById( R.id.ad_choices_container );

        adImageView =  (EphotoImageView) installAdView.findViewById(R.id.native_ad_imageview);
        mediaView =  (MediaView)installAdView.findViewById(R.id.native_ad_media);

        installAdView.setHeadlineView(titleView);
        installAdView.setBodyView(bodyView);
        installAdView.setCallToActionView(ctaButton);
        installAdView.setIconView(iconView);
        installAdView.setMediaView(mediaView);
        installAdView.setImageView(adImageView);
    }

    public final void loadExpressAd(){
        // The margin is converted from pixels to dp and truncated, because AdSize takes dp.
        // Example: a 360dp screen with a 16px margin at density 2 gives a padding of 8 and a width
        // of 360 - 16 - 8 = 336, so the ad is 336x250dp.
        int padding = (int)(getResources().getDimension(R.dimen.item_margin_cardview) / getResources().getDisplayMetrics().density);
        int widthScreen = getResources().getConfiguration().screenWidthDp - (padding * 2) - 8;
        try{
            if (expressAdView == null) {
                expressAdView = new NativeExpressAdView(getContext());
                String adId = "";
                // If reading the code throws, the exception is dropped and the id stays empty.
                try{
                    adId = AdvertiseSelector.getInstance().getNativeAd().getCode();
                }catch (Exception e){}
                expressAdView.setAdUnitId(adId);
                expressAdView.setAdSize(new AdSize(widthScreen, 250));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                adContainer.addView(expressAdView, layoutParams);
                expressAdView.loadAd(new AdRequest.Builder().build());
            }
        }catch (Exception ex){
            ErrorReporter.Companion.reportException(ex);
        }
    }

}
