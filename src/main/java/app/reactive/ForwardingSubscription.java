/*
 * Subscription given to PublishSubject subscribers. It exposes the subscriber for direct pushing,
 * while request only validates the amount and cancel does nothing, so requesting never gates
 * delivery.
 */
package app.reactive;

import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import analytics.DeviceUtils;

public final class ForwardingSubscription implements Subscription {
    public final Subscriber subscriber;

    public ForwardingSubscription(Subscriber subscriber) {
        this.subscriber = subscriber;
    }
    @Override
    public final void request(final long n) {
        DeviceUtils.validate(subscriber, n);
    }

    @Override
    public final void cancel() {
    }
}
