// Stand-in for AppLovin SDK's AppLovinAdService: a zone load reports received (non-empty zone) or failed (empty).
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class AppLovinAdService {
    /**
     * Ignores the size and always reports a received ad; the AppLovin SDK can also report a
     * failure.
     */
    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        report(listener, true);
    }

    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        report(listener, !TextUtils.isEmpty(zoneId));
    }

    static void report(final AppLovinAdLoadListener listener, final boolean loaded) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (loaded) {
                    listener.adReceived(new AppLovinAd() {
                    });
                } else {
                    listener.failedToReceiveAd(204);
                }
            }
        });
    }
}
