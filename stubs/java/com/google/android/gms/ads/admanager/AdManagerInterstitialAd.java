// Stand-in for Google Ad Manager's AdManagerInterstitialAd: non-empty unit id loads, empty fails; show reports displayed, then dismissed.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdManagerInterstitialAd extends InterstitialAd {
    /**
     * No request is made: in a main-looper post, a non-empty unit id always loads and an empty one
     * fails.
     */
    public static void load(Context context, final String adUnitId, AdManagerAdRequest request, final AdManagerInterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (!TextUtils.isEmpty(adUnitId)) {
                    callback.onAdLoaded(new AdManagerInterstitialAd());
                } else {
                    callback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
                }
            }
        });
    }
}
