// Stand-in for Smaato SDK's flow Action0 (no-argument action).
package com.smaato.sdk.core.flow;

public interface Action0 {
    void invoke();
}
