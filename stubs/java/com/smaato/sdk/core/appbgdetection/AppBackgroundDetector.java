// Stand-in for Smaato SDK's AppBackgroundDetector (declaration only; see README).
package com.smaato.sdk.core.appbgdetection;

public class AppBackgroundDetector {
    public void deleteListener(Listener listener) {
    }

    public interface Listener {
    }
}
