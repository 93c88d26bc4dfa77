// Stand-in for the AlienAds library's AppLovinCustomEventInterstitial (declaration only).
package com.aliendroid.alienads.config;

import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

public final class AppLovinCustomEventInterstitial {
    public CustomEventInterstitialListener customEventListener;
}
