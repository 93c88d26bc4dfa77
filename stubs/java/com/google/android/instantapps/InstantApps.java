// Stand-in for Google Play Instant's InstantApps (the app is never an instant app; see README).
package com.google.android.instantapps;

import android.content.Context;

public class InstantApps {

    public static boolean isInstantApp(Context context) {
        return false;
    }
}
