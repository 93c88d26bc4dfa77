// Stand-in for StartApp SDK's Banner (plain FrameLayout; with a listener it reports received on the main looper; see README).
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Activity activity) {
        super(activity);
    }

    public Banner(Activity activity, BannerListener listener) {
        super(activity);
        // Never fails, unlike a real banner, which loads over the network.
        new Handler(Looper.getMainLooper()).post(() -> listener.onReceiveAd(this));
    }

    public void hideBanner() {
        setVisibility(View.GONE);
    }
}
