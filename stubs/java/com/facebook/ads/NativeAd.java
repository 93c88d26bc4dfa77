// Stand-in for Facebook Audience Network's NativeAd (see NativeAdBase).
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    /**
     * Registers nothing; no clicks or impressions are reported.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, ImageView iconView) {
    }
}
