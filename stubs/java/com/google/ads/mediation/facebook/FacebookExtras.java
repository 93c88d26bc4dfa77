// Stand-in for the Google Mobile Ads Facebook mediation adapter's FacebookExtras (shrunk names as the code calls them).
package com.google.ads.mediation.facebook;

import android.os.Bundle;

public final class FacebookExtras {
    public static boolean a;

    public static Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("native_banner", a);
        return bundle;
    }
}
