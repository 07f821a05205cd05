// Stand-in for Google Mobile Ads 19.x com.google.android.gms.ads.reward.RewardItem: the reward granted.
package com.google.android.gms.ads.reward;

public interface RewardItem {
    String getType();

    int getAmount();
}
