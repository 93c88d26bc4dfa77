// Stand-in for Smaato SDK's util OneTimeAction.
package com.smaato.sdk.core.util;

public class OneTimeAction {
    public void start(long delayMillis) {
    }

    public void stop() {
    }
}
