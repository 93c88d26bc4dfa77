// Stand-in for the AlienAds library's AppLovinCustomEventBanner (class literal and its log helper).
package com.aliendroid.alienads.config;

import android.util.Log;

public final class AppLovinCustomEventBanner {
    public static void log(int priority, String message) {
        Log.println(priority, "AppLovinCustomEventBanner", message);
    }
}
