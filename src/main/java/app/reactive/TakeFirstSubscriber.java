/*
 * Passes on at most the first item from the source, then completes downstream and cancels the
 * source. done guards all three signal methods, so downstream gets at most one terminal signal. An
 * empty source just completes.
 */
package app.reactive;

import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.concurrent.atomic.AtomicReference;

import analytics.DeviceUtils;

public final class TakeFirstSubscriber implements Subscriber, Subscription {
    public final AtomicReference upstream = new AtomicReference();
    public final Subscriber downstream;
    public volatile boolean done;

    public TakeFirstSubscriber(final Subscriber subscriber) {
        this.downstream = subscriber;
    }

    @Override
    public final void cancel() {
        DeviceUtils.cancel(this.upstream);
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }

        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public final void onError(final Throwable throwable) {
        if (this.done) {
            return;
        }

        this.done = true;
        this.downstream.onError(throwable);
    }

    @Override
    public final void onNext(final Object value) {
        // After done is set, every further signal is ignored. It is set before forwarding, so items
        // the source sends while the first is forwarded are ignored too.
        if (this.done) {
            return;
        }

        this.done = true;
        this.downstream.onNext(value);
        // Completion follows the item immediately, and the source is cancelled only afterwards.
        this.downstream.onComplete();
        cancel();
    }

    @Override
    public final void onSubscribe(final Subscription subscription) {
        if (DeviceUtils.setOnce(this.upstream, subscription)) {
            // Downstream receives the source's subscription itself, not this object, so its
            // requests go straight to the source.
            this.downstream.onSubscribe(subscription);
        }
    }

    @Override
    public final void request(final long n) {
        // When this method is called, demand goes straight to the source without being counted.
        if (DeviceUtils.validate(this.downstream, n)) {
            ((Subscription) this.upstream.get()).request(n);
        }
    }
}
