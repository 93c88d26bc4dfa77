// Stand-in for Smaato SDK's InterstitialAdPresenter (declaration only; see README).
package com.smaato.sdk.core.ad;

public interface InterstitialAdPresenter {
}
