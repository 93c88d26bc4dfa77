/*
 * Subscription handed to ReplaySubject subscribers. It keeps the subscriber reachable for direct
 * pushing, while request only validates the amount and cancel does nothing, so demand never limits
 * delivery.
 */
package app.reactive;

import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import analytics.DeviceUtils;

public final class DelegatingSubscription implements Subscription {

    public final Subscriber subscriber;

    public DelegatingSubscription(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void request(long n) {
        DeviceUtils.validate(subscriber, n);
    }

    @Override
    public final void cancel() {
    }
}
