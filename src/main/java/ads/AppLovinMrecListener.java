/*
 * Links an AppLovin banner load into the fallback chain. failedToReceiveAd builds a BannerLoader
 * with the same activity, container, slot and zone and starts it, whatever the error code is.
 */
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

import app.ads.BannerLoader;

/**
 * AppLovin MREC listener. When the load fails,
 * the backup network's banner (slot, zone) is loaded into layAds.
 */
public final class AppLovinMrecListener implements AppLovinAdLoadListener {
    public final Activity activity;
    public final RelativeLayout layAds;
    public final String slot;
    public final String zone;

    public AppLovinMrecListener(Activity activity, RelativeLayout layAds, String slot, String zone) {
        this.activity = activity;
        this.layAds = layAds;
        this.slot = slot;
        this.zone = zone;
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        new BannerLoader(activity, layAds, slot, zone).loadAd();
    }

    @Override
    public void adReceived(AppLovinAd ad) {
    }
}
