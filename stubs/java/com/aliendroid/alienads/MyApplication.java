// Stand-in for the AlienAds library's MyApplication (declaration only).
package com.aliendroid.alienads;

import android.app.Application;

public class MyApplication extends Application {
    public static int b;
}
