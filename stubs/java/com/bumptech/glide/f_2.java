// Stand-in for Flurry's context holder, shrunk into Glide's package (declaration only; see README).
package com.bumptech.glide;

import android.content.Context;

public class f_2 {
    public static Context e;

    public static Context b() {
        return e;
    }
}
