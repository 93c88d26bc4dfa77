// Stand-in for Smaato SDK's FlowPlugins (sink for errors no subscriber can take).
package com.smaato.sdk.core.flow;

public final class FlowPlugins {
    public static void onError(Throwable t) {
        t.printStackTrace();
    }
}
