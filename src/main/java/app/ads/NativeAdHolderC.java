/*
 * Holds a Context paired with the RelativeLayout for one native ad. Both fields are final, taken
 * as given, and never checked for null.
 */
package app.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Context and container of one native ad load (NativeAdBinder, NativeAdLoadListener2).
 */
public final class NativeAdHolderC {
    /**
     * Kept alongside container for the whole life of the holder.
     */
    public final Context context;
    // The container the ad is shown in.
    public final RelativeLayout container;

    public NativeAdHolderC(Context context, RelativeLayout container) {
        this.context = context;
        this.container = container;
    }
}
