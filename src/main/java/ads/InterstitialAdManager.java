/*
 * Loads one full-screen ad for the unit chosen by the ad selector and passes its close event to a
 * caller-supplied listener. create stores the listener before loading starts, so a close cannot
 * arrive before it is set. Until an ad object exists, show does nothing and isLoaded reports
 * false.
 */
package ads;

import android.content.Context;

import editor.free.ephoto.vn.ephoto.ui.model.entity.AdvertiseItem;

import app.ad.manager.AdvertiseSelector;
import app.common.util.Logger2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAdManager {
    public final String tag = InterstitialAdManager.class.getSimpleName();
    public Context context;
    public InterstitialAd interstitialAd;
    public CloseListener listener;

    public static InterstitialAdManager create(Context context, CloseListener closeListener) {
        InterstitialAdManager adManager = new InterstitialAdManager();
        adManager.listener = closeListener;
        adManager.load(context);
        return adManager;
    }

    public void show() {
        if (interstitialAd != null) {
            interstitialAd.show();
        }
    }

    /**
     * Any exception, such as a null item making getCode fail, is logged and swallowed;
     * interstitialAd then keeps its previous value, null on a first load.
     */
    public final void load(Context context) {
        this.context = context;
        AdvertiseItem item = AdvertiseSelector.getInstance().getFullGenEffectAd();
        try {
            Logger2.logDebug(tag, "item: " + item.getCode());
            loadAd(item);
        } catch (Exception ex) {
            Logger2.logDebug(tag, "ex: " + ex.getMessage());
        }
    }

    /**
     * Each call builds a new ad object and replaces the field, so an ad loaded by an earlier call
     * is dropped and isLoaded reflects only the newest request.
     */
    public final void loadAd(AdvertiseItem item) {

        // Create the interstitial ad and set it up.
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(item.getCode());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                super.onAdFailedToLoad(error);
                Logger2.logDebug(tag, "onAdFailedToLoad: " + error);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Logger2.logDebug(tag, "onAdLoaded");
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Closing is the only event forwarded; load failures are just logged, so a caller
                // waiting on the listener gets no signal when loading fails.
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    public boolean isLoaded() {
        if (interstitialAd != null) {
            return interstitialAd.isLoaded();
        } else {
            return false;
        }
    }

    public interface CloseListener {
        void onAdClosed();
    }

}
