// Stand-in for StartApp SDK's NativeAdDetails (empty texts, no image URLs).
package com.startapp.sdk.ads.nativead;

import android.view.View;

public class NativeAdDetails {
    public String getTitle() {
        return "";
    }

    public String getDescription() {
        return "";
    }

    public String getImageUrl() {
        return null;
    }

    public String getSecondaryImageUrl() {
        return null;
    }

    public boolean isApp() {
        return false;
    }

    /**
     * No click tracking, unlike real ads.
     */
    public void registerViewForInteraction(View view) {
    }

    @Override
    public String toString() {
        return "NativeAdDetails";
    }
}
