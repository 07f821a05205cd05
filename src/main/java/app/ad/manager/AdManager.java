/*
 * Keeps one shared interstitial ad: getInstance lazily creates the manager, init builds the ad,
 * sets its unit id and starts loading, and getInterstitialAd returns it.
 */
package app.ad.manager;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {

    public static AdManager instance;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public InterstitialAd interstitialAd;


    public void init(Context context, String adUnitId) {
        // Only the first init builds and loads an ad; later calls, even with another unit id,
        // change nothing.
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId(adUnitId);

            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }
}
