/*
 * Links a StartApp banner into the fallback chain: onFailedToReceiveAd starts a BannerLoader for
 * the same activity, container, slot and zone, and the failed banner view passed in is not
 * touched. The receive, impression and click callbacks do nothing.
 */
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import android.view.View;

import com.startapp.sdk.ads.banner.BannerListener;

import app.ads.BannerLoader;

/**
 * StartApp MREC listener. When the load fails,
 * the backup network's banner (slot, zone) is loaded into layAds.
 */
public final class StartAppMrecListener implements BannerListener {
    public final Activity activity;
    public final RelativeLayout layAds;
    public final String slot;
    public final String zone;

    public StartAppMrecListener(Activity activity, RelativeLayout layAds, String slot, String zone) {
        this.activity = activity;
        this.layAds = layAds;
        this.slot = slot;
        this.zone = zone;
    }

    @Override
    public void onFailedToReceiveAd(View banner) {
        new BannerLoader(activity, layAds, slot, zone).loadAd();
    }

    @Override
    public void onReceiveAd(View banner) {
    }

    @Override
    public void onImpression(View banner) {
    }

    @Override
    public void onClick(View banner) {
    }
}
