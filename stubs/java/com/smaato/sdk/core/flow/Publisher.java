// Stand-in for Smaato SDK's flow Publisher (Reactive-Streams source).
package com.smaato.sdk.core.flow;

public interface Publisher {
    void subscribe(Subscriber subscriber);
}
