// Stand-in for Smaato SDK's AppBackgroundAwareHandler (declaration only; see README).
package com.smaato.sdk.core.appbgdetection;

import android.os.Handler;

public class AppBackgroundAwareHandler {
    public Handler a;
    public AppBackgroundDetector b;
    public Runnable d;
    public a_2 e;
}
