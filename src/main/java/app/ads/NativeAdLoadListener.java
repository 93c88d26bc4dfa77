/*
 * Receives an AdMob native ad for the fallback started by NativeAdBannerListener, inflates the
 * small native layout, fills it through AdManager.populateNativeAdView and makes it the
 * container's only child.
 */
package app.ads;

import com.ellanex.parkourmapsminecraft.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdBannerListener banner;

    public NativeAdLoadListener(NativeAdBannerListener nativeAdBannerListener) {
        this.banner = nativeAdBannerListener;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The earlier AdMob native ad is destroyed before its reference is replaced, so only the
        // latest one is held.
        if (AdManager.admobNativeAd != null) AdManager.admobNativeAd.destroy();
        AdManager.admobNativeAd = nativeAd;
        NativeAdView adView = (NativeAdView) banner.activity.getLayoutInflater().inflate(R.layout.admob_small_native, null);
        AdManager.populateNativeAdView(nativeAd, adView);
        banner.container.removeAllViews();
        banner.container.addView(adView);
    }
}
