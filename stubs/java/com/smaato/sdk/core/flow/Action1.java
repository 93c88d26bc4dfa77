// Stand-in for Smaato SDK's flow Action1 (one-argument action).
package com.smaato.sdk.core.flow;

public interface Action1 {
    void invoke(Object value);
}
