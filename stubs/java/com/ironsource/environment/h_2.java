// Stand-in for an IronSource environment class (device values; declaration otherwise).
package com.ironsource.environment;

import android.content.Context;

public final class h_2 {
    public static String d;

    // the two values ConfigLoader reads: an empty id (the device has none to give) and "false"
    public static String[] C(Context context) {
        return new String[]{"", "false"};
    }
}
