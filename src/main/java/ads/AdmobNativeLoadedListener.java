/*
 * Receives an AdMob native ad once it has loaded and hands it to NativeAdLoadListener, which wraps
 * a NativeAdBannerListener built for the same activity, container and slot.
 */
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.NativeAdBannerListener;
import app.ads.NativeAdLoadListener;

/**
 * Puts a loaded AdMob native ad into layAds, in place of what it held.
 */
public final class AdmobNativeLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final RelativeLayout layAds;
    public final String slot;

    public AdmobNativeLoadedListener(Activity activity, RelativeLayout layAds, String slot) {
        this.activity = activity;
        this.layAds = layAds;
        this.slot = slot;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The zone is null because this class holds no zone, and a fresh pair of wrappers is built
        // for each loaded ad.
        new NativeAdLoadListener(new NativeAdBannerListener(activity, layAds, slot, null)).onNativeAdLoaded(nativeAd);
    }
}
