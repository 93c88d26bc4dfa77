// Stand-in for Smaato SDK's flow Emitter (what Flow.create hands to its callback).
package com.smaato.sdk.core.flow;

public interface Emitter {
    void onNext(Object value);

    void onError(Throwable t);

    void onComplete();
}
