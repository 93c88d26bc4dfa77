/*
 * Completes a StartApp native ad request whose layout view was prepared beforehand. On success the
 * ad is stored in a static AdManager field, and a NativeAdBinder is built whose holder and kind
 * depend on which views the layout contains. On failure the prepared view is taken out of layAds
 * before the next network is tried, so the unfilled layout does not stay in the container.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.ellanex.parkourmapsminecraft.R;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import app.ads.AdManager;
import app.ads.NativeAdBannerListener;
import app.ads.NativeAdBinder;
import app.ads.NativeAdHolderA;
import app.ads.NativeAdHolderD;

/**
 * StartApp native ad listener. The loaded ad fills nativeAdLayoutView through NativeAdBinder;
 * when the load fails, that view is removed and the backup network's native ad (slot, zone) is
 * loaded into layAds instead.
 */
public final class StartAppNativeListener implements AdEventListener {
    public final View nativeAdLayoutView;
    public final Activity activity;
    public final String slot;
    public final String zone;
    public final RelativeLayout layAds;

    public StartAppNativeListener(View nativeAdLayoutView, Activity activity, String slot, String zone, RelativeLayout layAds) {
        this.nativeAdLayoutView = nativeAdLayoutView;
        this.activity = activity;
        this.slot = slot;
        this.zone = zone;
        this.layAds = layAds;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        // NativeAdBinder reads the ad from AdManager.nativeAdSource.
        AdManager.nativeAdSource = (StartAppNativeAd) ad;
        // Kind 0 also fills the large image, which only the medium layout has.
        if (nativeAdLayoutView.findViewById(R.id.imgDetail) != null) {
            new NativeAdBinder(new NativeAdHolderA(activity, layAds), nativeAdLayoutView, 0).onReceiveAd(ad);
        } else {
            // Any layout without imgDetail uses the D holder with kind 6.
            new NativeAdBinder(new NativeAdHolderD(activity, layAds), nativeAdLayoutView, 6).onReceiveAd(ad);
        }
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        // The view is removed first because the fallback loads its own ad into the same layAds.
        layAds.removeView(nativeAdLayoutView);
        new NativeAdBannerListener(activity, layAds, slot, zone).onNativeAdLoadFailed(null, null);
    }
}
