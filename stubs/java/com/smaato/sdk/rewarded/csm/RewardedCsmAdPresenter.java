// Stand-in for Smaato SDK's RewardedCsmAdPresenter (declaration only; see README).
package com.smaato.sdk.rewarded.csm;

public interface RewardedCsmAdPresenter {
    boolean isValid();

    void showAd();
}
