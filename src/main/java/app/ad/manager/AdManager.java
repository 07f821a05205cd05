package app.ad.manager;

import android.content.Context;

import g.h.b.c.a.d_2;
import g.h.b.c.a.j_2;

/**
 * Lazily created, non-thread-safe singleton holding one interstitial ad.
 */
public class AdManager {

    public static AdManager instance;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public j_2 interstitialAd;


    public void init(Context context, String adUnitId) {
        // Only the first init call takes effect; a later context or ad unit id is ignored.
        if (interstitialAd == null) {
            interstitialAd = new j_2(context);
            interstitialAd.a(adUnitId);

            interstitialAd.a(new d_2.a().a());
        }
    }

    public j_2 getInterstitialAd() {
        return interstitialAd;
    }
}
