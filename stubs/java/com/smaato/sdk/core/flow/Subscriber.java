// Stand-in for Smaato SDK's flow Subscriber (Reactive-Streams consumer).
package com.smaato.sdk.core.flow;

public interface Subscriber {
    void onSubscribe(Subscription subscription);

    void onNext(Object value);

    void onError(Throwable t);

    void onComplete();
}
