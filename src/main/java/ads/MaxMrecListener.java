/*
 * Links an AppLovin MAX banner view into the fallback chain: onAdLoadFailed, whatever the ad unit
 * id and MaxError, starts a BannerLoader for the same activity, container, slot and zone. The
 * other MaxAdViewAdListener callbacks are left empty, display failure included, so a display
 * failure starts no fallback.
 */
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import app.ads.BannerLoader;

/**
 * AppLovin MAX MREC listener. When the load fails,
 * the backup network's banner (slot, zone) is loaded into layAds.
 */
public final class MaxMrecListener implements MaxAdViewAdListener {
    public final Activity activity;
    public final RelativeLayout layAds;
    public final String slot;
    public final String zone;

    public MaxMrecListener(Activity activity, RelativeLayout layAds, String slot, String zone) {
        this.activity = activity;
        this.layAds = layAds;
        this.slot = slot;
        this.zone = zone;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        new BannerLoader(activity, layAds, slot, zone).loadAd();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }
}
