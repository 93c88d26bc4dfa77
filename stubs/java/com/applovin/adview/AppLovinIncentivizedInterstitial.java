// Stand-in for AppLovin SDK's AppLovinIncentivizedInterstitial: preload reports received (failed for an empty zone); show reports displayed, reward, hidden.
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;

public class AppLovinIncentivizedInterstitial {
    public final String zoneId;
    public AppLovinAd ad;

    AppLovinIncentivizedInterstitial(String zoneId) {
        this.zoneId = zoneId;
    }

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial(null);
    }

    public static AppLovinIncentivizedInterstitial create(String zoneId, AppLovinSdk sdk) {
        return new AppLovinIncentivizedInterstitial(zoneId == null ? "" : zoneId);
    }

    /**
     * Nothing is fetched, unlike AppLovin: a null zone, as create(Context) gives, or a non-empty
     * one loads at once, while create(zoneId, sdk) turns a null zone into an empty one, which
     * fails.
     */
    public void preload(final AppLovinAdLoadListener listener) {
        final boolean loaded = zoneId == null || !TextUtils.isEmpty(zoneId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (loaded) {
                    ad = new AppLovinAd() {
                    };
                    if (listener != null) {
                        listener.adReceived(ad);
                    }
                } else if (listener != null) {
                    listener.failedToReceiveAd(204);
                }
            }
        });
    }

    public boolean isAdReadyToDisplay() {
        return ad != null;
    }

    /**
     * playbackListener is never called and the reward map is empty, unlike AppLovin, which reports
     * video playback and passes reward details.
     */
    public void show(Context context, final AppLovinAdRewardListener rewardListener, final AppLovinAdVideoPlaybackListener playbackListener, final AppLovinAdDisplayListener displayListener) {
        final AppLovinAd shown = ad;
        if (shown == null) {
            return;
        }
        ad = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (displayListener != null) {
                    displayListener.adDisplayed(shown);
                }
                if (rewardListener != null) {
                    rewardListener.userRewardVerified(shown, new HashMap());
                }
                if (displayListener != null) {
                    displayListener.adHidden(shown);
                }
            }
        });
    }
}
