// Stand-in for the AlienAds ALIEN-V network, AlienViewAds: a non-empty id loads, an empty one fails; results on the main looper.
package com.aliendroid.sdkads.type.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import app.ads.BannerListener;

import listeners.ErrorListener;
import listeners.LifecycleListener;

/**
 * ALIEN-V (AlienAds' own view network): a banner, an interstitial and a rewarded ad. A load's
 * result goes to the listener b in force when that load was called; the other results go to the
 * listeners held when they arrive, so a listener set right after the call still gets them.
 */
public final class AlienViewAds {
    // Banner result.
    public static BannerListener onLoadBannerView;
    // Full-screen load, show and close.
    public static ErrorListener b;
    // Reward of a full-screen ad shown by ShowRewards().
    public static LifecycleListener c;

    public static String startupKey;
    // A rewarded ad (RewardsAds) and an interstitial (Interstitial) are loaded and not shown yet.
    public static boolean loaded;
    public static boolean interstitialLoaded;

    /**
     * Adds a banner to layout. A non-empty id loads (the view is added), an empty one fails.
     */
    public static void Banner(Activity activity, RelativeLayout layout, String id) {
        final boolean ok = !TextUtils.isEmpty(id);
        if (ok) {
            layout.addView(new View(activity));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                BannerListener l = onLoadBannerView;
                if (l == null) {
                    return;
                }
                if (ok) {
                    l.onBannerAdLoaded();
                } else {
                    l.onBannerAdFailed();
                }
            }
        });
    }

    // The ALIEN open ad's unit id (switch_open_ads "2"); no ad is shown.
    public static void OpenApp(Activity activity, String key) {
        startupKey = key;
    }

    // Loads the rewarded ad.
    public static void RewardsAds(Activity activity, String id) {
        loaded = deliver(id);
    }

    public static void Interstitial(Activity activity, String id) {
        interstitialLoaded = deliver(id);
    }

    // Reports a load to the listener b of now: a non-empty id loads, an empty one fails.
    static boolean deliver(String id) {
        final boolean ok = !TextUtils.isEmpty(id);
        final ErrorListener l = b;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (l == null) {
                    return;
                }
                if (ok) {
                    l.onAdLoaded();
                } else {
                    l.onAdFailed();
                }
            }
        });
        return ok;
    }

    // Shows the loaded interstitial: shown, then closed.
    public static void ShowIntertitial() {
        if (!interstitialLoaded) {
            return;
        }
        interstitialLoaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                ErrorListener l = b;
                if (l != null) {
                    l.onAdShown();
                    l.onAdClosed();
                }
            }
        });
    }

    // Shows the loaded rewarded ad: shown, the reward, then closed.
    public static void ShowRewards() {
        if (!loaded) {
            return;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                ErrorListener l = b;
                if (l != null) {
                    l.onAdShown();
                }
                LifecycleListener r = c;
                if (r != null) {
                    r.onRewarded();
                    r.onAdClosed();
                }
                if (l != null) {
                    l.onAdClosed();
                }
            }
        });
    }
}
