/*
 * Passes a failed banner load on to the backup network. A failure builds a BannerLoader for the
 * same activity, container, slot and zone and starts it, while a successful load needs no action
 * here.
 */
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import app.ads.BannerListener;

import app.ads.BannerLoader;

/**
 * ALIEN-M (or ALIEN-V) banner listener. When the load fails,
 * the backup network's banner (slot, zone) is loaded into layAds.
 */
public final class AlienMrecListener implements BannerListener {
    public final Activity activity;
    public final RelativeLayout layAds;
    public final String slot;
    public final String zone;

    public AlienMrecListener(Activity activity, RelativeLayout layAds, String slot, String zone) {
        this.activity = activity;
        this.layAds = layAds;
        this.slot = slot;
        this.zone = zone;
    }

    @Override
    public void onBannerAdFailed() {
        new BannerLoader(activity, layAds, slot, zone).loadAd();
    }

    @Override
    public void onBannerAdLoaded() {
    }
}
