// Stand-in for IronSource's IronSource: init with a non-empty app key makes ads available (empty: loads fail); shows report opened, (reward,) closed; no network.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class IronSource {
    public enum AD_UNIT {
        REWARDED_VIDEO, INTERSTITIAL, BANNER
    }

    public static String appKey;
    public static RewardedVideoListener rewardedVideoListener;
    public static InterstitialListener interstitialListener;
    public static boolean interstitialReady;

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void init(Activity activity, String key, AD_UNIT... adUnits) {
        appKey = key;
        post(new Runnable() {
            public void run() {
                if (rewardedVideoListener != null) {
                    rewardedVideoListener.onRewardedVideoAvailabilityChanged(isRewardedVideoAvailable());
                }
            }
        });
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static boolean isRewardedVideoAvailable() {
        // Here availability depends only on whether an app key was given; in the IronSource SDK it
        // turns true only once a video has loaded from the network.
        return !TextUtils.isEmpty(appKey);
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void loadInterstitial() {
        post(new Runnable() {
            public void run() {
                interstitialReady = !TextUtils.isEmpty(appKey);
                if (interstitialListener == null) {
                    return;
                }
                if (interstitialReady) {
                    interstitialListener.onInterstitialAdReady();
                } else {
                    interstitialListener.onInterstitialAdLoadFailed(new IronSourceError(509, "No ads to show"));
                }
            }
        });
    }

    public static void showInterstitial(String placementName) {
        final boolean ready = interstitialReady;
        interstitialReady = false;
        post(new Runnable() {
            public void run() {
                if (interstitialListener == null) {
                    return;
                }
                if (ready) {
                    // Here all three callbacks fire at once; the IronSource SDK sends the close
                    // only when the user dismisses the ad.
                    interstitialListener.onInterstitialAdOpened();
                    interstitialListener.onInterstitialAdShowSucceeded();
                    interstitialListener.onInterstitialAdClosed();
                } else {
                    interstitialListener.onInterstitialAdShowFailed(new IronSourceError(509, "No ads to show"));
                }
            }
        });
    }

    public static void showRewardedVideo(final String placementName) {
        final boolean available = isRewardedVideoAvailable();
        post(new Runnable() {
            public void run() {
                if (rewardedVideoListener == null) {
                    return;
                }
                if (available) {
                    rewardedVideoListener.onRewardedVideoAdOpened();
                    rewardedVideoListener.onRewardedVideoAdRewarded(new Placement(placementName));
                    rewardedVideoListener.onRewardedVideoAdClosed();
                } else {
                    rewardedVideoListener.onRewardedVideoAdShowFailed(new IronSourceError(509, "No ads to show"));
                }
            }
        });
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(final IronSourceBannerLayout banner, final String placementName) {
        post(new Runnable() {
            public void run() {
                if (banner.bannerListener == null || banner.destroyed) {
                    return;
                }
                // Here the result depends only on a non-empty placement name, and no request is
                // made; the IronSource SDK fetches a banner over the network.
                if (!TextUtils.isEmpty(placementName)) {
                    banner.bannerListener.onBannerAdLoaded();
                } else {
                    banner.bannerListener.onBannerAdLoadFailed(new IronSourceError(606, "No ads to show"));
                }
            }
        });
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        // Here this only sets the flag; the IronSource SDK also releases the banner and removes
        // its view.
        banner.destroyed = true;
    }
}
