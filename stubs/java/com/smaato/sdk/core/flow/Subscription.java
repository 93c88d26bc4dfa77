// Stand-in for Smaato SDK's flow Subscription (demand and cancel).
package com.smaato.sdk.core.flow;

public interface Subscription {
    void request(long n);

    void cancel();
}
