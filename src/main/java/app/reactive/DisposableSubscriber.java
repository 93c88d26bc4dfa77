/*
 * Wraps a downstream Subscriber so the chain can be disposed. It hands itself to downstream as the
 * Subscription, forwards signals and requests, and on cancel or dispose cancels upstream and drops
 * its downstream reference. Once downstream is null, every later signal and request is ignored.
 */
package app.reactive;

import com.smaato.sdk.core.flow.Disposable;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

import analytics.DeviceUtils;

public final class DisposableSubscriber
        implements Subscriber, Subscription, Disposable {
    public final AtomicReference<Subscription> subscription =
            new AtomicReference<>();

    public volatile Subscriber downstream;

    public DisposableSubscriber(final Subscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(final Subscription newSubscription) {
        // Downstream is told only when DeviceUtils.setOnce accepts the new upstream subscription.
        if (DeviceUtils.setOnce(subscription, newSubscription)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(final Object o) {
        // Null after cancel, so signals from an upstream that keeps emitting are dropped.
        if (downstream == null) {
            return;
        }
        downstream.onNext(o);
    }

    @Override
    public final void onError(final Throwable t) {
        if (downstream == null) {
            return;
        }
        downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        if (downstream == null) {
            return;
        }
        downstream.onComplete();
    }

    @Override
    public final void request(final long n) {
        if (downstream == null) {
            return;
        }
        if (DeviceUtils.validate(downstream, n)) {
            // Requires that onSubscribe has already stored an upstream subscription.
            subscription.get().request(n);
        } // else ignore
    }

    @Override
    public final void cancel() {
        DeviceUtils.cancel(subscription);
        // Clearing downstream releases the reference and silences later signals.
        downstream = null;
    }

    @Override
    public final void dispose() {
        // Dispose is simply cancel, so either call ends the chain.
        cancel();
    }

    @Override
    public final void addTo(final Collection disposables) {
        DisposableCollector.addDisposable(this, disposables);
    }
}
