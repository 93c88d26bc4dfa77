// Stand-in for Facebook Audience Network's NativeBannerAd (see NativeAdBase).
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    /**
     * Registers nothing; no clicks or impressions are reported.
     */
    public void registerViewForInteraction(View view, ImageView iconView) {
    }
}
