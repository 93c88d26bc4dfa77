// Stand-in for Smaato SDK's util.notifier ChangeNotifier (its Listener).
package com.smaato.sdk.core.util.notifier;

public interface ChangeNotifier {
    interface Listener {
        void onNextValue(Object value);
    }
}
