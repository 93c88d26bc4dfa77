// Stand-in for Smaato SDK's AppBackgroundAwareHandler (declaration only; see README).
package com.smaato.sdk.core.appbgdetection;

import android.os.Handler;

public class AppBackgroundAwareHandler {
    public Handler handler;
    public AppBackgroundDetector appBackgroundDetector;
    public Runnable action;
    public AppBackgroundDetector.Listener appBackgroundDetectorListener;
}
