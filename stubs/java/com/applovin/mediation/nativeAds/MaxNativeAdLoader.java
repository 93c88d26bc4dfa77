// Stand-in for AppLovin MAX's MaxNativeAdLoader: non-empty unit id reports loaded, empty reports failed.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    public final String adUnitId;
    public final Context context;
    public MaxAdRevenueListener revenueListener;
    public MaxNativeAdListener nativeAdListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    /**
     * The listener is stored but never called here; AppLovin MAX calls it when an ad's revenue is
     * paid.
     */
    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        nativeAdListener = listener;
    }

    public void loadAd(final MaxNativeAdView view) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (nativeAdListener == null) {
                    return;
                }
                if (!TextUtils.isEmpty(adUnitId)) {
                    // No ad content is filled into the view here, unlike AppLovin MAX.
                    nativeAdListener.onNativeAdLoaded(view != null ? view : new MaxNativeAdView(null, context), new MaxAd() {
                        public String getAdUnitId() {
                            return adUnitId;
                        }
                    });
                } else {
                    nativeAdListener.onNativeAdLoadFailed(adUnitId, new MaxError() {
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

    public void loadAd() {
        loadAd(null);
    }

    public void destroy(MaxAd ad) {
    }
}
