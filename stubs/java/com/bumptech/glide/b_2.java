// Stand-in for Glide's entry point under its shrunk name (b_2.c(context).d(activity)); see README.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class b_2 {
    public static b_2 c(Context context) {
        return new b_2();
    }

    public RequestManager d(Activity activity) {
        return new RequestManager();
    }
}
