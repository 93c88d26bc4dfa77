// Stand-in for Smaato SDK's interstitial EventListener (declaration only; see README).
package com.smaato.sdk.interstitial;

public interface EventListener {
    void onAdError(Object ad, InterstitialError error);
}
