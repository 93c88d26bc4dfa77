// Stand-in for Smaato SDK's RewardedCsmAdImpl (declaration only; see README).
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.log.Logger;

public class RewardedCsmAdImpl {
    public RewardedCsmAdPresenter rewardedAdPresenter;
    public Logger logger;
}
