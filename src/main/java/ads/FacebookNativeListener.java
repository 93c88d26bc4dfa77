/*
 * Handles both outcomes of a Facebook native ad request. A success passes the ad, the activity and
 * the container to AdManager.showNativeAd. An error hands the same container, slot and zone to
 * NativeAdBannerListener's failure path. Click, impression and media events need no action here.
 */
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import app.ads.AdManager;
import app.ads.NativeAdBannerListener;

/**
 * Facebook native ad listener. The loaded ad is shown in layAds; when the load fails, the backup
 * network's native ad (slot, zone) is loaded there instead.
 */
public final class FacebookNativeListener implements NativeAdListener {
    public final Activity activity;
    public final RelativeLayout layAds;
    public final String slot;
    public final String zone;

    public FacebookNativeListener(Activity activity, RelativeLayout layAds, String slot, String zone) {
        this.activity = activity;
        this.layAds = layAds;
        this.slot = slot;
        this.zone = zone;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The cast requires this listener to be attached to a native ad request; any other Ad
        // subtype would throw ClassCastException here.
        AdManager.showNativeAd((NativeAd) ad, activity, layAds);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        new NativeAdBannerListener(activity, layAds, slot, zone).onNativeAdLoadFailed(null, null);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
