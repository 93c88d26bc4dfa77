// Stand-in for AlienAds mediation (ALIEN-M): a non-empty unit id loads, an empty one fails; results on the main looper.
package alien;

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
 * ALIEN-M (AlienAds mediation): banner, native banner, interstitial and rewarded ads. A non-empty
 * unit id loads and an empty one fails; the banner takes no unit id and always loads. Results come
 * on the main looper.
 */
public final class AlienMediation {
    public static ErrorListener interstitialListener;
    public static boolean interstitialReady;
    public static ErrorListener rewardedListener;
    public static boolean rewardedReady;

    public static void showBanner(Activity activity, RelativeLayout layout, final BannerListener listener) {
        layout.addView(new View(activity));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.onBannerAdLoaded();
            }
        });
    }

    public static void showNativeBanner(Activity activity, RelativeLayout layout, String id) {
        if (!TextUtils.isEmpty(id)) {
            layout.addView(new View(activity));
        }
    }

    public static void loadInterstitial(Activity activity, String id, ErrorListener listener) {
        interstitialListener = listener;
        interstitialReady = !TextUtils.isEmpty(id);
        report(listener, interstitialReady);
    }

    // Shows the loaded interstitial: shown, then closed.
    public static void showInterstitial(Activity activity) {
        if (!interstitialReady) {
            return;
        }
        interstitialReady = false;
        final ErrorListener l = interstitialListener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (l != null) {
                    l.onAdShown();
                    l.onAdClosed();
                }
            }
        });
    }

    public static void loadRewarded(Activity activity, String id, ErrorListener listener) {
        rewardedListener = listener;
        rewardedReady = !TextUtils.isEmpty(id);
        report(listener, rewardedReady);
    }

    // Shows the loaded rewarded ad: the reward, then closed.
    public static void showRewarded(Activity activity, final LifecycleListener listener) {
        if (!rewardedReady) {
            return;
        }
        rewardedReady = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.onRewarded();
                listener.onAdClosed();
            }
        });
    }

    static void report(final ErrorListener listener, final boolean ok) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener == null) {
                    return;
                }
                if (ok) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailed();
                }
            }
        });
    }
}
