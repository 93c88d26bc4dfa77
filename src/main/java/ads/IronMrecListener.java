/*
 * Links an IronSource banner into the fallback chain: a load failure, whatever its
 * IronSourceError, starts a BannerLoader with the same activity, container, slot and zone. The
 * loaded, click, screen and leave-application callbacks must be implemented for the SDK's
 * BannerListener interface, but none of them does anything here.
 */
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

import app.ads.BannerLoader;

/**
 * IronSource MREC listener. When the load fails,
 * the backup network's banner (slot, zone) is loaded into layAds.
 */
public final class IronMrecListener implements BannerListener {
    public final Activity activity;
    public final RelativeLayout layAds;
    public final String slot;
    public final String zone;

    public IronMrecListener(Activity activity, RelativeLayout layAds, String slot, String zone) {
        this.activity = activity;
        this.layAds = layAds;
        this.slot = slot;
        this.zone = zone;
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {
        new BannerLoader(activity, layAds, slot, zone).loadAd();
    }

    @Override
    public void onBannerAdLoaded() {
    }

    @Override
    public void onBannerAdClicked() {
    }

    @Override
    public void onBannerAdScreenPresented() {
    }

    @Override
    public void onBannerAdScreenDismissed() {
    }

    @Override
    public void onBannerAdLeftApplication() {
    }
}
