// Stand-in for Smaato SDK's flow Function1 (one-argument function that may throw).
package com.smaato.sdk.core.flow;

public interface Function1 {
    Object apply(Object value) throws Throwable;
}
