/*
 * Links a Facebook banner load into the fallback chain: onError, whatever the AdError, builds a
 * BannerLoader with the same activity, container, slot and zone and starts it. Load, click and
 * impression events are received, but nothing in this class acts on them.
 */
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import app.ads.BannerLoader;

/**
 * Facebook MREC listener. When the load fails,
 * the backup network's banner (slot, zone) is loaded into layAds.
 */
public final class FacebookMrecListener implements AdListener {
    public final Activity activity;
    public final RelativeLayout layAds;
    public final String slot;
    public final String zone;

    public FacebookMrecListener(Activity activity, RelativeLayout layAds, String slot, String zone) {
        this.activity = activity;
        this.layAds = layAds;
        this.slot = slot;
        this.zone = zone;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        new BannerLoader(activity, layAds, slot, zone).loadAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
