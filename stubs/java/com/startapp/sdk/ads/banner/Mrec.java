// Stand-in for StartApp SDK's Mrec (plain FrameLayout; reports received to its listener on the main looper).
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class Mrec extends FrameLayout {
    public final BannerListener listener;

    public Mrec(Context context, BannerListener listener) {
        super(context);
        this.listener = listener;
        // Never fails, unlike a real network load.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (Mrec.this.listener != null) {
                    Mrec.this.listener.onReceiveAd(Mrec.this);
                }
            }
        });
    }
}
