/*
 * Bridges downstream to an upstream subscription that may arrive later. requested accumulates
 * demand, and when the upstream arrives the outstanding amount is requested from it in one call.
 * Each forwarded item lowers requested by one.
 */
package app.reactive;

import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import analytics.DeviceUtils;

public final class RequestTrackingSubscriber
implements Subscriber, Subscription {
    public final AtomicReference upstream = new AtomicReference();
    public final AtomicLong requested = new AtomicLong();
    public final Subscriber downstream;

    public RequestTrackingSubscriber(final Subscriber subscriber) {
        this.downstream = subscriber;
    }

    @Override
    public final void cancel() {
        DeviceUtils.cancel(this.upstream);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(final Throwable throwable) {
        this.downstream.onError(throwable);
    }

    @Override
    public final void onNext(final Object value) {
        this.downstream.onNext(value);
        DeviceUtils.produced(this.requested, 1L);
    }

    @Override
    public final void onSubscribe(final Subscription subscription) {
        // Only a subscription that setOnce accepts is used; any other gets no demand here.
        if (DeviceUtils.setOnce(this.upstream, subscription)) {
            // Forward demand that arrived before the upstream was set.
            long pendingRequests = this.requested.get();
            // Example: downstream requests 5 before any upstream is set, so onSubscribe asks the
            // new upstream for 5.
            if (pendingRequests > 0L) {
                subscription.request(pendingRequests);
            }
        }
    }

    @Override
    public final void request(final long n) {
        if (DeviceUtils.validate(this.downstream, n)) {
            DeviceUtils.addRequested(this.requested, n);
            Subscription subscription = (Subscription) this.upstream.get();
            // A null upstream means onSubscribe has not run yet; the amount stays in requested for
            // it.
            if (subscription != null) {
                subscription.request(n);
            }
        }
    }
}
