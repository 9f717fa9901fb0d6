// Stand-in for the ad library com.evterel.library_ads_v3 (not served by any registry here):
// the rewarded ad events the app listens to.
package com.evterel.library_ads_v3;

public interface RewardedAdListener {
    void onAdOpened();

    void onAdClosed();

    void onEarnedReward(int reward);

    void onFailedToLoad();

    void onFailedToShow();
}
