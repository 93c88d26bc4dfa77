// Stand-in for StartApp SDK's Banner (plain FrameLayout; see README).
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Activity activity) {
        super(activity);
    }

    public void hideBanner() {
        setVisibility(View.GONE);
    }
}
