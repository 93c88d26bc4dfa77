/*
 * Callback pair for a banner load: one method reports success, the other failure.
 */
package app.ads;

/**
 * Banner load result of the Alien networks (ALIEN-M, ALIEN-V).
 */
public interface BannerListener {
    void onBannerAdLoaded();

    void onBannerAdFailed();
}
