/*
 * Keeps a shared queue of preloaded native ads so screens can take one without waiting on the
 * network. The lazily created single instance reads the native ad unit once and requests 8 ads,
 * and hasAds and pollAd then top the queue up as it drains. Ads join at the tail and leave from
 * the head, so the oldest is served first. Successful and failed loads both emit the same bus
 * event.
 */
package ads;

import android.content.Context;

import editor.free.ephoto.vn.ephoto.MainApplication;
import editor.free.ephoto.vn.ephoto.ui.model.entity.AdvertiseItem;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.ad.manager.AdvertiseSelector;
import app.common.util.Logger2;
import app.event.bus.EventBus;

import java.util.LinkedList;

public class AdCache {
    public final String tag = AdCache.class.getSimpleName();
    /**
     * Counts consecutive load failures; any successful load resets it to 0, and retries stop once
     * it reaches 3.
     */
    public int retryCount = 0;

    public static AdCache instance;

    public LinkedList<UnifiedNativeAd> pendingAds;
    /**
     * Read once at construction; when null, fetchAds returns before building a loader, so the
     * queue stays empty.
     */
    public AdvertiseItem nativeItem;

    public AdCache() {
        pendingAds = new LinkedList<>();
        nativeItem = AdvertiseSelector.getInstance().getNativeAd();
        fetchAds(8);
    }

    public static AdCache getInstance() {
        if(instance == null) {
            instance = new AdCache();
        }

        return instance;
    }

    public boolean hasAds() {
        int sizeAd = pendingAds.size();
        Logger2.logDebug(tag, "sizeAd: " + sizeAd);
        boolean result = sizeAd > 0;
        // Asking on an empty queue also requests a fresh batch of 8.
        if (!result) {
            fetchAds(8);
        }
        return result;
    }

    public boolean isLoading() {
        return false;
    }

    public UnifiedNativeAd pollAd() {
        if(pendingAds.size() > 0) {
            // The refill is requested before the pop, so fetchAds still counts this ad: with 9
            // queued nothing is requested and 8 remain afterwards.
            fetchAds(1);
            return pendingAds.pop();
        }

        return null;
    }

    public final void fetchAds(int amount) {
        Context context = MainApplication.getAppContext();
        if (context == null) {
            return;
        }

        // Only a queue holding more than 8 ads skips loading; at exactly 8 a request still goes
        // out.
        if (pendingAds.size() > 8) {
            return;
        }
        Logger2.logDebug(tag, "fetchData");
        if (nativeItem == null) {
            return;
        }

        Logger2.logDebug("ADVERTISING_TAG", "native ad: " + nativeItem.getCode());
        AdLoader.Builder builder = new AdLoader.Builder(MainApplication.getAppContext(), nativeItem.getCode());

        builder.forUnifiedNativeAd((UnifiedNativeAd.OnUnifiedNativeAdLoadedListener) ad -> {
            Logger2.logDebug(tag, "onAppInstallAdLoaded");
            EventBus.emit(1, 0);
            retryCount = 0;
            addAd(ad);
        });

        VideoOptions.Builder videoOptions = new VideoOptions.Builder();
        videoOptions.setStartMuted(true);
        VideoOptions videoConfig = videoOptions.build();
        NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder();
        adOptions.setVideoOptions(videoConfig);
        adOptions.setReturnUrlsForImageAssets(false);
        adOptions.setAdChoicesPlacement(NativeAdOptions.ADCHOICES_BOTTOM_RIGHT);
        builder.withNativeAdOptions(adOptions.build());

        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                EventBus.emit(1, 0);
                Logger2.logDebug(tag, "Admob onAdFailedToLoad: " + i);
                // Each retry asks for a single ad whatever amount the failed request used.
                if (retryCount < 3) {
                    retryCount++;
                    fetchAds(1);
                }
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        AdLoader adLoader = builder.build();
        // Each ad the loader returns arrives separately through the unified-ad listener above, so
        // each one gets its own addAd call.
        adLoader.loadAds(adRequest, amount);
    }

    public final void addAd(UnifiedNativeAd nativeAd) {
        if (nativeAd == null) {
            return;
        }

        pendingAds.add(nativeAd);
    }

    public NativeAppInstallAd getAdView() {
        return null;
    }
}
