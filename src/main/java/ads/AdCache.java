package ads;

import android.content.Context;

import editor.free.ephoto.vn.ephoto.MainApplication;
import editor.free.ephoto.vn.ephoto.ui.model.entity.AdvertiseItem;

import g.h.b.c.a.t;
import g.h.b.c.a.w.g_2;

import app.ad.manager.AdvertiseSelector;
import app.common.util.Logger2;
import app.event.bus.EventBus;

import java.util.LinkedList;

/**
 * Lazily created singleton pool of native ads, refilled as ads are taken out.
 */
public class AdCache {
    public final String tag = AdCache.class.getSimpleName();
    public int retryCount = 0;

    public static AdCache instance;

    public LinkedList<g_2> pendingAds;
    public AdvertiseItem nativeItem;

    /**
     * Starts a fetch of 8 ads at construction, before any caller asks for one.
     */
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

    /**
     * An empty pool triggers a new fetch of 8, but this call still reports false.
     */
    public boolean hasAds() {
        int sizeAd = pendingAds.size();
        Logger2.logDebug(tag, "sizeAd: " + sizeAd);
        boolean result = sizeAd > 0;
        if (!result) {
            fetchAds(8);
        }
        return result;
    }

    public boolean isLoading() {
        return false;
    }

    /**
     * Requests one replacement before removing the head, keeping the pool near its size; returns
     * null when empty.
     */
    public g_2 pollAd() {
        if(pendingAds.size() > 0) {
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

        // Stops fetching only above 8 queued ads, so the pool can reach more than 8 while requests
        // are in flight.
        if (pendingAds.size() > 8) {
            return;
        }
        Logger2.logDebug(tag, "fetchData");
        if (nativeItem == null) {
            return;
        }

        Logger2.logDebug("ADVERTISING_TAG", "native ad: " + nativeItem.getCode());
        g.h.b.c.a.c_2.a builder = new g.h.b.c.a.c_2.a(MainApplication.getAppContext(), nativeItem.getCode());

        builder.a((g_2.a) ad -> {
            Logger2.logDebug(tag, "onAppInstallAdLoaded");
            EventBus.emit(1, 0);
            // A success resets the retry budget so later failures get three retries again.
            retryCount = 0;
            addAd(ad);
        });

        t.a videoOptions = new t.a();
        videoOptions.a(true);
        t videoConfig = videoOptions.a();
        g.h.b.c.a.w.b.a adOptions = new g.h.b.c.a.w.b.a();
        adOptions.a(videoConfig);
        adOptions.a(false);
        adOptions.b(2);
        builder.a(adOptions.a());

        builder.a(new g.h.b.c.a.b() {
            @Override
            public void b(int i) {
                EventBus.emit(1, 0);
                Logger2.logDebug(tag, "Admob onAdFailedToLoad: " + i);
                // At most three consecutive retries of one ad each; the counter is shared across
                // all fetches.
                if (retryCount < 3) {
                    retryCount++;
                    fetchAds(1);
                }
            }
        });

        g.h.b.c.a.d_2 adRequest = new g.h.b.c.a.d_2.a().a();
        g.h.b.c.a.c_2 adLoader = builder.a();
        adLoader.a(adRequest, amount);
    }

    public final void addAd(g_2 nativeAd) {
        if (nativeAd == null) {
            return;
        }

        pendingAds.add(nativeAd);
    }

    public g.h.b.c.a.w.d_2 getAdView() {
        return null;
    }
}
