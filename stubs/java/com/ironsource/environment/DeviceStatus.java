// Stand-in for IronSource's DeviceStatus (device values; declaration otherwise).
package com.ironsource.environment;

import android.content.Context;

public final class DeviceStatus {
    public static String d;

    // the two values ConfigLoader reads: an empty id (the device has none to give) and "false"
    public static String[] getAdvertisingIdInfo(Context context) {
        return new String[]{"", "false"};
    }
}
