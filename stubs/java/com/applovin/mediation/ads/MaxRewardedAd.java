// Stand-in for AppLovin MAX's MaxRewardedAd: non-empty unit id loads, empty fails; showAd reports displayed, the reward, then hidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd {
    public final String adUnitId;
    public MaxRewardedAdListener listener;
    public MaxAd ad;

    MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * A new object on every call here, whereas AppLovin MAX returns one shared instance per ad
     * unit id.
     */
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd(adUnitId);
    }

    public void setListener(MaxRewardedAdListener listener) {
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
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onAdDisplayed(shown);
                    // The reward is fixed here; in AppLovin MAX its label and amount come from the
                    // ad unit's settings.
                    listener.onUserRewarded(shown, new MaxReward() {
                        public String getLabel() {
                            return "";
                        }

                        public int getAmount() {
                            return 1;
                        }
                    });
                    listener.onAdHidden(shown);
                }
            }
        });
    }
}
