// Stand-in for Google Mobile Ads 19.x com.google.android.gms.ads.reward.RewardedVideoAd (from
// MobileAds.getRewardedVideoAdInstance): loads at once; shown, it reports opened, started, the
// reward, completed and closed.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public interface RewardedVideoAd {
    void setRewardedVideoAdListener(RewardedVideoAdListener listener);

    RewardedVideoAdListener getRewardedVideoAdListener();

    void loadAd(String adUnitId, AdRequest request);

    boolean isLoaded();

    void show();
}
