// Stand-in for Smaato SDK's InterstitialAdLoaderPlugin (declaration only; see README).
package com.smaato.sdk.interstitial.ad;

public class InterstitialAdLoaderPlugin {
    public InterstitialAdLoaderPlugin(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
    }
}
