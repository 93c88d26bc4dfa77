// Stand-in for the OM SDK (Smaato build) entry point Omid: activation only records that it ran.
package com.iab.omid.library.smaato;

import android.content.Context;

public final class Omid {
    /**
     * The OM SDK reports this state through Omid.isActive() rather than a public field.
     */
    public static boolean active;

    public static void activate(Context context) {
        active = true;
    }
}
