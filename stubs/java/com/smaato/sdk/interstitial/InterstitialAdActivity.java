// Stand-in for Smaato SDK's InterstitialAdActivity (declaration only; see README).
package com.smaato.sdk.interstitial;

public class InterstitialAdActivity {
    public static int b;
}
