// Stand-in for StartApp SDK's StartAppSDK: init only records the app id; no network.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    public static String appId;

    public static void init(Context context, String id, boolean returnAdsEnabled) {
        appId = id;
    }
}
