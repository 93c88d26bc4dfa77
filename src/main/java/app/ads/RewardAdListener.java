/*
 * Reward callbacks from two ad SDKs all set one flag in AdManager2, and hiding an AppLovin ad
 * starts loading the next one.
 */
package app.ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.Map;

/**
 * Handles AppLovin and Google reward callbacks. Any of them sets AdManager2.rewarded, which
 * this class never clears.
 */
public final class RewardAdListener implements AppLovinAdRewardListener, AppLovinAdDisplayListener, OnUserEarnedRewardListener, listeners.LifecycleListener {
    @Override
    public void adDisplayed(AppLovinAd ad) {
    }

    @Override
    public void adHidden(AppLovinAd ad) {
        // Starts loading the next incentivized ad as soon as the current one is hidden; no
        // listener is passed, so the result of that load is not reported here.
        AdManager2.appLovinIncentivizedAd.preload(null);
    }

    @Override
    public void onRewarded() {
        AdManager2.rewarded = true;
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        AdManager2.rewarded = true;
    }

    @Override // com.applovin.sdk.AppLovinAdRewardListener
    public void userOverQuota(AppLovinAd ad, Map options) {
    }

    @Override // com.applovin.sdk.AppLovinAdRewardListener
    public void userRewardRejected(AppLovinAd ad, Map options) {
    }

    @Override // com.applovin.sdk.AppLovinAdRewardListener
    public void userRewardVerified(AppLovinAd ad, Map options) {
        AdManager2.rewarded = true;
    }

    @Override // com.applovin.sdk.AppLovinAdRewardListener
    public void validationRequestFailed(AppLovinAd ad, int errorCode) {
    }
}
