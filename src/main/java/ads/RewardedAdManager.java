/*
 * Wraps a rewarded video ad so a caller learns, once the video closes, whether the reward was
 * earned. create passes the callback to initialize, which starts the ads SDK, registers this
 * object as the listener and requests an ad when a unit code is configured. SDK events arrive
 * through the listener methods: onRewarded marks the reward, and the close event turns that mark
 * into one callback.
 */
package ads;

import android.content.Context;
import android.text.TextUtils;

import editor.free.ephoto.vn.ephoto.ui.model.entity.AdvertiseItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import app.ad.manager.AdvertiseSelector;
import app.common.util.Logger2;

public class RewardedAdManager implements RewardedVideoAdListener {
    public final String tag = RewardedAdManager.class.getSimpleName();
    public boolean rewarded = false;
    public RewardedVideoAd rewardedAd;
    public String adId;
    public RewardCallback callback;

    public static RewardedAdManager create(Context context, RewardCallback callback) {
        RewardedAdManager rewardedAdManager = new RewardedAdManager();
        rewardedAdManager.initialize(context, callback);
        return rewardedAdManager;
    }

    @Override
    public void onRewardedVideoStarted() {
        Logger2.logDebug(tag, "onRewardedVideoStarted");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Logger2.logDebug(tag, "onRewardedVideoAdClosed");
        if (callback != null) {
            // rewarded is set by the reward event and cleared after each close, so a close
            // reports only the reward of the view that just ended.
            if (rewarded) {
                Logger2.logDebug(tag, "onRewardedSuccessed");
                callback.onRewarded();
            } else {
                callback.onNotRewarded();
            }
        }
        rewarded = false;
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Logger2.logDebug(tag, "onRewardedVideoAdOpened");
    }

    /**
     * rewardedAd is assigned only in initialize, so this and show work only on instances built
     * through create or initialized afterwards.
     */
    public boolean isLoaded() {
        return rewardedAd.isLoaded();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Logger2.logDebug(tag, "onRewardedVideoAdLeftApplication");
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Logger2.logDebug(tag, "onRewardedVideoAdLoaded");
    }

    /**
     * Requests again with the adId read during initialize; the selector is not consulted again.
     */
    public void reload() {
        requestAd();
    }

    public void show() {
        rewardedAd.show();
    }

    public final void initialize(Context context, RewardCallback callback) {
        this.callback = callback;
        rewarded = false;
        MobileAds.initialize(context);
        rewardedAd = MobileAds.getRewardedVideoAdInstance(context);
        rewardedAd.setRewardedVideoAdListener(this);
        AdvertiseItem item = AdvertiseSelector.getInstance().getVideoRewardAd();
        if (item != null) {
            adId = item.getCode();
        }
        // Without a unit code no request is made, though the listener is already registered.
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        requestAd();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // A load failure reports onNotRewarded at once, so a caller can receive it without any
        // video being shown or closed.
        Logger2.logDebug(tag, "onRewardedVideoAdFailedToLoad");
        if (callback != null) {
            callback.onNotRewarded();
        }
    }

    public final void requestAd() {
        Logger2.logDebug(tag, "id: " + adId);

        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        rewardedAd.loadAd(adId, builder.build());
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Logger2.logDebug(tag, "onRewarded");
        // Only records the reward; the callback waits for the close event so it fires after the
        // video is dismissed.
        rewarded = true;
    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    public interface RewardCallback {
        void onRewarded();
        void onNotRewarded();
    }
}
