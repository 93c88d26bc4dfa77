/*
 * Passes a failed native load on to the backup network by calling NativeAdBannerListener's failure
 * path with the same activity, container, slot and zone; a successful load needs nothing here.
 */
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import app.ads.BannerListener;
import app.ads.NativeAdBannerListener;

/**
 * ALIEN-M native listener. When the load fails, the backup network's native ad (slot, zone) is
 * loaded into layAds.
 */
public final class AlienNativeListener implements BannerListener {
    public final Activity activity;
    public final RelativeLayout layAds;
    public final String slot;
    public final String zone;

    public AlienNativeListener(Activity activity, RelativeLayout layAds, String slot, String zone) {
        this.activity = activity;
        this.layAds = layAds;
        this.slot = slot;
        this.zone = zone;
    }

    @Override
    public void onBannerAdLoaded() {
    }

    @Override
    public void onBannerAdFailed() {
        // Both arguments are null, so no details of this failure reach the fallback.
        new NativeAdBannerListener(activity, layAds, slot, zone).onNativeAdLoadFailed(null, null);
    }
}
