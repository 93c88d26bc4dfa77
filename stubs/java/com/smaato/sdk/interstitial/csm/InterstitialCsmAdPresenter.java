// Stand-in for Smaato SDK's InterstitialCsmAdPresenter (declaration only; see README).
package com.smaato.sdk.interstitial.csm;

public interface InterstitialCsmAdPresenter {
    boolean isValid();

    void showAd();
}
