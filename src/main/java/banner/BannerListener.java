/*
 * Banner slot contract: a load call plus the click and loaded events.
 */
package banner;

/**
 * A banner slot: loads its banner and hears the banner's events. Implemented by app.ads.BannerLoader.
 */
public interface BannerListener {
    void loadAd();

    void onBannerAdClicked();

    void onBannerAdLoaded();
}
