package ads;

import android.content.Context;
import android.text.TextUtils;

import editor.free.ephoto.vn.ephoto.ui.model.entity.AdvertiseItem;

import g.h.b.c.a.m_2;

import app.ad.manager.AdvertiseSelector;
import app.common.util.Logger2;

/**
 * Tracks whether the reward was granted and reports it to the callback when the video closes.
 */
public class RewardedAdManager implements g.h.b.c.a.f0.d_2 {
    public final String tag = RewardedAdManager.class.getSimpleName();
    public boolean rewarded = false;
    public g.h.b.c.a.f0.c_2 rewardedAd;
    public String adId;
    public RewardCallback callback;

    public static RewardedAdManager create(Context context, RewardCallback callback) {
        RewardedAdManager rewardedAdManager = new RewardedAdManager();
        rewardedAdManager.initialize(context, callback);
        return rewardedAdManager;
    }

    @Override
    public void L() {
        Logger2.logDebug(tag, "onRewardedVideoStarted");
    }

    @Override
    public void X() {
        Logger2.logDebug(tag, "onRewardedVideoAdClosed");
        if (callback != null) {
            // rewarded is set by the reward event and reset only in initialize, so after a reload
            // a new close can report a reward from an earlier view.
            if (rewarded) {
                Logger2.logDebug(tag, "onRewardedSuccessed");
                callback.onRewarded();
            } else {
                callback.onNotRewarded();
            }
        }
    }

    @Override
    public void Y() {
        Logger2.logDebug(tag, "onRewardedVideoAdOpened");
    }

    public boolean isLoaded() {
        // rewardedAd is set only in initialize, so create must be used before calling this.
        return rewardedAd.U();
    }

    @Override
    public void S() {
        Logger2.logDebug(tag, "onRewardedVideoAdLeftApplication");
    }

    @Override
    public void b0() {
        Logger2.logDebug(tag, "onRewardedVideoAdLoaded");
    }

    public void reload() {
        requestAd();
    }

    public void show() {
        rewardedAd.v();
    }

    public final void initialize(Context context, RewardCallback callback) {
        this.callback = callback;
        // Cleared so a reused manager starts with no reward.
        rewarded = false;
        m_2.b(context);
        rewardedAd = m_2.a(context);
        rewardedAd.a(this);
        AdvertiseItem item = AdvertiseSelector.getInstance().getVideoRewardAd();
        if (item != null) {
            adId = item.getCode();
        }
        // Without a configured ad code no request is made, and the ad never loads.
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        requestAd();
    }

    @Override
    public void c(int i) {
        Logger2.logDebug(tag, "onRewardedVideoAdFailedToLoad");
        if (callback != null) {
            callback.onNotRewarded();
        }
    }

    public final void requestAd() {
        // A fixed ad unit replaces the configured one
        adId = "YOUR_REWARDED_AD_UNIT_ID";
        Logger2.logDebug(tag, "id: " + adId);

        g.h.b.c.a.d_2.a builder = new g.h.b.c.a.d_2.a();
        builder.b("YOUR_TEST_DEVICE_ID");
        rewardedAd.a(adId, builder.a());
    }

    @Override
    public void a(g.h.b.c.a.f0.b rewardItem) {
        Logger2.logDebug(tag, "onRewarded");
        rewarded = true;
    }

    @Override
    public void M() {

    }

    public interface RewardCallback {
        void onRewarded();
        void onNotRewarded();
    }
}
