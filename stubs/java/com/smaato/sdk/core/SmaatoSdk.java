// Stand-in for Smaato SDK's SmaatoSdk (init does nothing and reports nothing; see README).
package com.smaato.sdk.core;

import android.app.Application;

public class SmaatoSdk {
    public static void init(Application app, Config config, String publisherId) {
    }

    public static void setGPSEnabled(boolean enabled) {
    }
}
