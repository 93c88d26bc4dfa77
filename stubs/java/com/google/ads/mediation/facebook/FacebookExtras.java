// Stand-in for the Google Mobile Ads Facebook mediation adapter's FacebookExtras (the extras bundle builder).
package com.google.ads.mediation.facebook;

import android.os.Bundle;

public final class FacebookExtras {
    private boolean nativeBanner;

    public FacebookExtras setNativeBanner(boolean nativeBanner) {
        this.nativeBanner = nativeBanner;
        return this;
    }

    public Bundle build() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("native_banner", nativeBanner);
        return bundle;
    }
}
