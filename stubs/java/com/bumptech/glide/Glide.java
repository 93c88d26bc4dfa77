// Stand-in for Glide's entry point (Glide.with(context).load(url).into(view)); see README.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}
