// Stand-in for Smaato SDK's Flow base class (subscribe hands over to subscribeActual; error factory).
package com.smaato.sdk.core.flow;

public abstract class Flow implements Publisher {
    public abstract void subscribeActual(Subscriber subscriber);

    @Override
    public void subscribe(Subscriber subscriber) {
        subscribeActual(subscriber);
    }

    public static Flow error(final Throwable t) {
        return new Flow() {
            @Override
            public void subscribeActual(Subscriber subscriber) {
                subscriber.onSubscribe(new Subscription() {
                    @Override
                    public void request(long n) {
                    }

                    @Override
                    public void cancel() {
                    }
                });
                subscriber.onError(t);
            }
        };
    }
}
