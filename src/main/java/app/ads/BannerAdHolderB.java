/*
 * Holds a Context paired with the RelativeLayout that the ad goes into. The constructor stores
 * both references once, and neither can be reassigned later.
 */
package app.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Context and container of one native banner ad load (NativeAdBinder, NativeAdLoadListener2).
 */
public final class BannerAdHolderB {
    /**
     * Kept alongside container for the whole life of the holder.
     */
    public final Context context;
    // The container the ad is shown in.
    public final RelativeLayout container;

    public BannerAdHolderB(Context context, RelativeLayout container) {
        this.context = context;
        this.container = container;
    }
}
