// Stand-in for AppLovin MAX's MaxInterstitialAd: non-empty unit id loads, empty fails; showAd reports displayed, then hidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    public final String adUnitId;
    public MaxAdListener listener;
    public MaxAd ad;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (!TextUtils.isEmpty(adUnitId)) {
                    ad = new MaxAd() {
                        public String getAdUnitId() {
                            return adUnitId;
                        }
                    };
                    if (listener != null) {
                        listener.onAdLoaded(ad);
                    }
                } else if (listener != null) {
                    listener.onAdLoadFailed(adUnitId, new MaxError() {
                        public int getCode() {
                            return 204;
                        }

                        public String getMessage() {
                            return "No fill";
                        }
                    });
                }
            }
        });
    }

    public boolean isReady() {
        return ad != null;
    }

    public void showAd() {
        final MaxAd shown = ad;
        if (shown == null) {
            return;
        }
        ad = null;
        // Nothing is drawn, and the two callbacks arrive back to back, unlike AppLovin MAX, which
        // shows a full-screen ad between them and hides it when the user closes it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onAdDisplayed(shown);
                    listener.onAdHidden(shown);
                }
            }
        });
    }
}
