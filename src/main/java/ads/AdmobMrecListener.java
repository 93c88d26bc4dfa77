/*
 * Acts as the fallback link for an AdMob medium rectangle. Only a load failure is handled, and it
 * hands the same activity, container, slot and zone to a new BannerLoader so that another network
 * fills the space. A successful load goes to the default AdListener methods, which this class does
 * not override.
 */
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.ads.BannerLoader;

/**
 * AdMob MREC listener. When the load fails, the backup network's banner (slot, zone) is
 * loaded into layAds. The keywords are those of the failed request.
 */
public final class AdmobMrecListener extends AdListener {
    public final Activity activity;
    public final RelativeLayout layAds;
    public final String slot;
    public final String zone;
    public final String gender;
    public final String interest1;
    public final String interest2;
    public final String interest3;
    public final String interest4;

    public AdmobMrecListener(Activity activity, RelativeLayout layAds, String slot, String zone, String gender,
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
        // A new loader is built on each failure, and the LoadAdError is not inspected, so every
        // failure reason takes the same fallback.
        new BannerLoader(activity, layAds, slot, zone).loadAd();
    }
}
