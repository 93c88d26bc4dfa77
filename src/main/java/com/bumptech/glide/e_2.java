package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import app.ads.BannerListener;

import listeners.ErrorListener;
import listeners.LifecycleListener;

/**
 * ALIEN-V (AlienAds' own view network): a banner and one full-screen ad. Results go to the
 * listeners held here; they are read when the result arrives, so a listener set right after the
 * call still gets it.
 */
public final class e_2 {
    // Banner result.
    public static BannerListener a_5;
    // Full-screen load, show and close.
    public static ErrorListener b;
    // Reward of a full-screen ad shown by e().
    public static LifecycleListener c;

    public static String startupKey;
    public static boolean loaded;

    /**
     * Adds a banner to layout. A non-empty id loads (the view is added), an empty one fails.
     */
    public static void a(Activity activity, RelativeLayout layout, String id) {
        final boolean ok = !TextUtils.isEmpty(id);
        if (ok) {
            layout.addView(new View(activity));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                BannerListener l = a_5;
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

    // Start-up key of the network (startupMode "2").
    public static void c(Context context, String key) {
        startupKey = key;
    }

    /**
     * Loads the full-screen ad: a non-empty id loads, an empty one fails.
     */
    public static void load(Activity activity, String id) {
        loaded = !TextUtils.isEmpty(id);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                ErrorListener l = b;
                if (l == null) {
                    return;
                }
                if (loaded) {
                    l.onAdLoaded();
                } else {
                    l.onAdFailed();
                }
            }
        });
    }

    // Shows the loaded full-screen ad as an interstitial: shown, then closed.
    public static void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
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

    // Shows the loaded full-screen ad as a rewarded one: shown, the reward, then closed.
    public static void e() {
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
