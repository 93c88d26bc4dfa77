package app.ads;

import com.aliendroid.sdkads.type.view.AlienViewAds;

import listeners.BannerCallbacks;
import listeners.ErrorListener;
import listeners.InterstitialListener;

/**
 * Forwards ad events to the listeners currently held in {@code AlienViewAds}.
 */
public final class AdCallbackForwarder implements InterstitialListener, BannerCallbacks, ErrorListener {

    /**
     * Set once at construction and never changed.
     */
    public final int kind;

    public AdCallbackForwarder(int kind) {
        this.kind = kind;
    }

    // ---- InterstitialListener ----

    @Override
    public void onInterstitialAdLoaded() {
    }

    @Override
    public void onInterstitialAdClicked() {
    }

    @Override
    public void onInterstitialAdClosed() {
    }

    @Override
    public void onInterstitialAdFailed() {
    }

    // ---- BannerCallbacks ----

    @Override
    public void onBannerAdLoaded() {
        // Read once into a local, so the null check and the call use the same listener even if
        // AlienViewAds.onLoadBannerView is reassigned in between. A null listener drops the event.
        BannerListener l = AlienViewAds.onLoadBannerView;
        if (l != null) l.onBannerAdLoaded();
    }

    @Override
    public void onBannerAdClicked() {
    }

    @Override
    public void onBannerAdFailed() {
        BannerListener l = AlienViewAds.onLoadBannerView;
        if (l != null) l.onBannerAdFailed();
    }

    // ---- ErrorListener ----

    @Override
    public void onAdLoaded() {
        // Same pattern for AlienViewAds.b: with no listener set, the event is dropped.
        ErrorListener l = AlienViewAds.b;
        if (l != null) l.onAdLoaded();
    }

    @Override
    public void onAdFailed() {
        ErrorListener l = AlienViewAds.b;
        if (l != null) l.onAdFailed();
    }

    @Override
    public void onAdShown() {
        ErrorListener l = AlienViewAds.b;
        if (l != null) l.onAdShown();
    }

    @Override
    public void onAdClosed() {
        ErrorListener l = AlienViewAds.b;
        if (l != null) l.onAdClosed();
    }
}
