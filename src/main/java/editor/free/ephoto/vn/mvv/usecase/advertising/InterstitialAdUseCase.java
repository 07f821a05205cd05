/*
 * Wraps one interstitial ad so callers can load it, show it, and be told when the user closes it.
 * setAdUnitId must run first, because it creates the InterstitialAd and attaches the listener that
 * logs load results and forwards closes. loadAd and show use that object without a null check.
 * Only the ADMOB type does anything: for FACEBOOK, loadAd and show do nothing and isLoaded returns
 * false.
 */
package editor.free.ephoto.vn.mvv.usecase.advertising;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.common.util.Logger2;

public class InterstitialAdUseCase {
    public InterstitialAdUseCase(Context context) {
        this.context = context;
    }
    public Context context;

    public enum AdType {
        ADMOB,
        FACEBOOK
    }
    /**
     * The listener is read when the ad closes, so setting it after setAdUnitId still takes effect.
     */
    public AdCloseListener listener;
    public InterstitialAd interstitialAd;
    public AdType adType = AdType.ADMOB;
    public void loadAd() {
        if (adType == AdType.ADMOB) {
            Logger2.logDebug("ADVERTISING_TAG", "full ad startLoad");
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

    public void show() {
        if (adType == AdType.ADMOB) {
            interstitialAd.show();
        }
    }

    public void setOnCloseListener(AdCloseListener listener) {
        this.listener = listener;
    }

    /**
     * Each call replaces the previous InterstitialAd, so a loaded ad is lost until loadAd is
     * called again.
     */
    public void setAdUnitId(String pl) {
        adType = AdType.ADMOB;

        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(pl);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Logger2.logDebug("ADVERTISING_TAG", "full ad loaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Logger2.logDebug("ADVERTISING_TAG", "full ad failed to load " + errorCode);
            }


            // The close event is passed on only if a listener has been set; without one, the close
            // is silently ignored.
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (listener!= null) {
                    listener.onAdClosed();
                }
            }
        });
        Logger2.logDebug("ADVERTISING_TAG", "full ad setAdId '" + pl + "', thread: " + Thread.currentThread().getName());
    }

    /**
     * Returns false before setAdUnitId has run instead of failing on the missing ad object.
     */
    public boolean isLoaded() {
        if (adType == AdType.ADMOB) {
            if (interstitialAd == null) {
                return false;
            } else {
                Logger2.logDebug("ADVERTISING_TAG", "full ad isLoaded: " + interstitialAd.isLoaded());
                return interstitialAd.isLoaded();
            }
        } else {
            return false;
        }
    }

    public interface AdCloseListener {
        void onAdClosed();
    }

}
