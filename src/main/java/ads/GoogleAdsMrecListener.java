/*
 * Links an Ad Manager banner request into the fallback chain: only onAdFailedToLoad is overridden,
 * and it starts a BannerLoader with the same activity, container, slot and zone, whatever the
 * LoadAdError says.
 */
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.ads.BannerLoader;

/**
 * Ad Manager MREC listener. When the load fails,
 * the backup network's banner (slot, zone) is loaded into layAds.
 */
public final class GoogleAdsMrecListener extends AdListener {
    public final Activity activity;
    public final RelativeLayout layAds;
    public final String slot;
    public final String zone;

    public GoogleAdsMrecListener(Activity activity, RelativeLayout layAds, String slot, String zone) {
        this.activity = activity;
        this.layAds = layAds;
        this.slot = slot;
        this.zone = zone;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        new BannerLoader(activity, layAds, slot, zone).loadAd();
    }
}
