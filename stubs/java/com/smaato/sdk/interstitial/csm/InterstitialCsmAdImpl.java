// Stand-in for Smaato SDK's InterstitialCsmAdImpl (declaration only; see README).
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.interstitial.InterstitialError;

public class InterstitialCsmAdImpl {
    public InterstitialCsmAdPresenter a;
    public Listener b;

    public interface Listener {
        void onAdError(Object ad, InterstitialError error);
    }
}
