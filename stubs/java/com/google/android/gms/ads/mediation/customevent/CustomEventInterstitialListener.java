// Stand-in for Google Mobile Ads' CustomEventInterstitialListener (declaration only).
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventInterstitialListener {
    void onAdLoaded();
}
