/*
 * Three banner events, failure included, none of them carrying arguments.
 */
package listeners;

/** Signals of a banner ad. */
public interface BannerCallbacks {
    void onBannerAdLoaded();

    void onBannerAdClicked();

    void onBannerAdFailed();
}
