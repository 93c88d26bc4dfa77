// Stand-in for the AlienAds ALIEN-M MREC and native slots: a non-empty id loads, an empty one fails; results on the main looper.
package alien;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import app.ads.BannerListener;

/**
 * ALIEN-M MREC and native slots. A non-empty id loads (the ad view is added to the layout), an
 * empty one fails. The callback is read when the result arrives, so it may be set after the call.
 */
public final class AlienBanner {
    public static BannerListener mrecCallback;
    public static BannerListener nativeCallback;

    public static void showMrec(Activity activity, RelativeLayout layout, String id) {
        show(activity, layout, id, true);
    }

    public static void showNative(Activity activity, RelativeLayout layout, String id) {
        show(activity, layout, id, false);
    }

    static void show(Activity activity, RelativeLayout layout, String id, final boolean mrec) {
        final boolean ok = !TextUtils.isEmpty(id);
        if (ok) {
            layout.addView(new View(activity));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                BannerListener l = mrec ? mrecCallback : nativeCallback;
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
}
