// Stand-in for Smaato SDK's InterstitialServerAdFormatResolvingFunction (declaration only; see README).
package com.smaato.sdk.interstitial;

public class InterstitialServerAdFormatResolvingFunction {
    public InterstitialServerAdFormatResolvingFunction(Object a0) {
    }
}
