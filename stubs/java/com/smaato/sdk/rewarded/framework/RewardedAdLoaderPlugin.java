// Stand-in for Smaato SDK's RewardedAdLoaderPlugin (declaration only; see README).
package com.smaato.sdk.rewarded.framework;

public class RewardedAdLoaderPlugin {
    public RewardedAdLoaderPlugin(Object a0, Object a1, Object a2, Object a3) {
    }
}
