// Stand-in for AppLovin MAX's MaxAdView (plain View; non-empty unit id: loaded, empty: failed; see README).
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends View {
    public final String adUnitId;
    public MaxAdViewAdListener listener;
    public boolean destroyed;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public MaxAdView(String adUnitId, MaxAdFormat format, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Empty here; AppLovin MAX stops the banner's periodic reloads, which this stub never starts.
     */
    public void stopAutoRefresh() {
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener == null || destroyed) {
                    return;
                }
                if (!TextUtils.isEmpty(adUnitId)) {
                    listener.onAdLoaded(new MaxAd() {
                        public String getAdUnitId() {
                            return adUnitId;
                        }
                    });
                } else {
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

    /**
     * Only sets the flag that loadAd checks; AppLovin MAX also releases the loaded ad.
     */
    public void destroy() {
        destroyed = true;
    }
}
