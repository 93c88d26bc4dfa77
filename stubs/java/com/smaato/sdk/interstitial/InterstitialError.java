// Stand-in for Smaato SDK's InterstitialError (declaration only; see README).
package com.smaato.sdk.interstitial;

public enum InterstitialError {
    INTERNAL_ERROR
}
