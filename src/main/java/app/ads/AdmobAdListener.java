/*
 * Keeps a payload and a kind code for an AdMob listener whose callbacks all keep the AdListener
 * defaults.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

/**
 * AdMob listener of the native ad NativeAdBannerListener loads as the backup (kind 4). That load
 * is already the backup, so its events change nothing.
 */
public final class AdmobAdListener extends AdListener {
    public final Object payload;
    public final int kind;

    public AdmobAdListener(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }
}
