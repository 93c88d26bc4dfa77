// Stand-in for a shrunk IronSource environment class (declaration only).
package com.ironsource.environment;

import android.content.Context;

public final class h_2 {
    public static String d;

    public static String[] C(Context context) {
        return null;
    }
}
