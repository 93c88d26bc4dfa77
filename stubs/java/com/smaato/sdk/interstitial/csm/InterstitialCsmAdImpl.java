// Stand-in for Smaato SDK's InterstitialCsmAdImpl (declaration only; see README).
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.interstitial.EventListener;

public class InterstitialCsmAdImpl {
    public InterstitialCsmAdPresenter adPresenter;
    public EventListener eventListener;
}
