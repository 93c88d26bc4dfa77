// Stand-in for Facebook Audience Network's AudienceNetworkAds: initialization only records that it ran; no network.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
