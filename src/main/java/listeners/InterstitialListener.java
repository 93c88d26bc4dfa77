/*
 * Four interstitial callbacks with no defaults, so implementations must supply every one.
 */
package listeners;

/** Signals of an interstitial ad loader. */
public interface InterstitialListener {
    void onInterstitialAdLoaded();

    void onInterstitialAdClicked();

    void onInterstitialAdClosed();

    void onInterstitialAdFailed();
}
