/*
 * Every method has an empty default, so an implementation may override none, some or all of them.
 */
package listeners;

/**
 * Load and show signals of an interstitial or rewarded ad. A listener overrides the signals it
 * needs; the others do nothing.
 */
public interface ErrorListener {
    default void onAdLoaded() {
    }

    default void onAdFailed() {
    }

    default void onAdShown() {
    }

    default void onAdClosed() {
    }
}
