// Stand-in for Smaato SDK's RewardedAdPresenter (declaration only; see README).
package com.smaato.sdk.core.ad;

public interface RewardedAdPresenter {
}
