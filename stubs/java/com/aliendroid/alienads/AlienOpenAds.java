// Stand-in for the AlienAds library's AlienOpenAds (app-open ads): it keeps the unit id, shows no ad, and reports
// the ad ended to the callback in j on the main looper.
package com.aliendroid.alienads;

import android.os.Handler;
import android.os.Looper;

public final class AlienOpenAds {
    /** Told when the open ad has ended. */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public static String unitId;
    public static OnShowAdCompleteListener j;

    // Loads and shows the open ad.
    public static void LoadOpenAds(String id, boolean enabled) {
        unitId = id;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (j != null) {
                j.onShowAdComplete();
            }
        });
    }
}
