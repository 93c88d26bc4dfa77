package adcallbacks;

/**
 * Display and close events of a shown ad. Implemented by analytics.RewardCallbacks.
 */
public interface ErrorListener {
    void onAdShown();

    void onAdClosed();
}
