/*
 * Callbacks for an ad appearing on screen and later being closed.
 */
package adcallbacks;

/**
 * Display and close events of a shown ad. Implemented by analytics.RewardCallbacks.
 */
public interface DisplayListener {
    void onAdShown();

    void onAdClosed();
}
