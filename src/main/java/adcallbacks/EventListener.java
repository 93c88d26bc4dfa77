/*
 * Callbacks for an ad beginning to play, opening, and being tapped.
 */
package adcallbacks;

/**
 * Start, open and click events of a shown ad. Implemented by analytics.RewardCallbacks.
 */
public interface EventListener {
    void onAdStarted();

    void onAdOpened();

    void onAdClicked();
}
