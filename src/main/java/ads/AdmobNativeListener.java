/*
 * Acts as the fallback link for an AdMob native ad. Only a load failure is handled: the same
 * activity, container, slot and zone are passed to NativeAdBannerListener's failure path, so the
 * next native source is tried. All other AdListener callbacks keep the default behaviour of the
 * base class.
 */
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.ads.NativeAdBannerListener;

/**
 * AdMob native ad listener. When the load fails, the backup network's native ad (slot, zone) is
 * loaded into layAds. The keywords are those of the failed request.
 */
public final class AdmobNativeListener extends AdListener {
    public final Activity activity;
    public final RelativeLayout layAds;
    public final String slot;
    public final String zone;
    public final String gender;
    public final String interest1;
    public final String interest2;
    public final String interest3;
    public final String interest4;

    public AdmobNativeListener(Activity activity, RelativeLayout layAds, String slot, String zone, String gender,
            String interest1, String interest2, String interest3, String interest4) {
        this.activity = activity;
        this.layAds = layAds;
        this.slot = slot;
        this.zone = zone;
        this.gender = gender;
        this.interest1 = interest1;
        this.interest2 = interest2;
        this.interest3 = interest3;
        this.interest4 = interest4;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Null is passed for both arguments, so the AdMob error itself is not handed on to the
        // fallback.
        new NativeAdBannerListener(activity, layAds, slot, zone).onNativeAdLoadFailed(null, null);
    }
}
