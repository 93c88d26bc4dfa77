// Stand-in for Smaato SDK's util.notifier Timer (only its Listener type is named).
package com.smaato.sdk.core.util.notifier;

public interface Timer {
    interface Listener {
    }
}
