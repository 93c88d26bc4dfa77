/*
 * Runs its source once, on the first request, and ends the stream synchronously. Kind 0 calls a
 * Callable and requires a non-null value; kind 1 calls it and emits the value only when it is
 * non-null; other kinds run an Action0 and just complete. source holds either a Callable or an
 * Action0, so kind must match its type. Failures from the call reach onError after throwIfFatal.
 */
package app.reactive;

import app.data.SelectedItem;
import com.smaato.sdk.core.flow.Action0;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import analytics.DeviceUtils;

public final class CallableSubscription implements Subscription {
    public final Object source;
    public final Subscriber downstream;
    public final int kind;
    public final AtomicBoolean done = new AtomicBoolean();

    public CallableSubscription(final Subscriber subscriber, final Object source, final int kind) {
        this.kind = kind;
        this.downstream = subscriber;
        this.source = source;
    }

    /**
     * All work runs synchronously inside request, so cancel only keeps a later request from
     * running it.
     */
    @Override
    public final void cancel() {
        this.done.set(true);
    }

    @Override
    public final void request(final long n) {
        // Only the first request runs the source; the stream has ended after it.
        if (this.done.getAndSet(true)) {
            return;
        }
        // done is already set even when validate then rejects n, so no later request runs the
        // source.
        Subscriber subscriber = this.downstream;
        switch (kind) {
        case 0:
            // Emits exactly one non-null value.
            if (DeviceUtils.validate(subscriber, n)) {
                Object obj;
                try {
                    obj = ((Callable) source).call();
                } catch (Throwable th) {
                    SelectedItem.throwIfFatal(th);
                    subscriber.onError(th);
                    return;
                }
                if (obj == null) {
                    // A null result counts as an error here, unlike kind 1, where it yields an
                    // empty completion.
                    subscriber.onError(new NullPointerException("The value from producer is null"));
                    return;
                }
                subscriber.onNext(obj);
                subscriber.onComplete();
            }
            return;
        case 1:
            // Emits the value if present, then completes.
            if (DeviceUtils.validate(subscriber, n)) {
                Object obj;
                try {
                    obj = ((Callable) source).call();
                } catch (Throwable th) {
                    SelectedItem.throwIfFatal(th);
                    subscriber.onError(th);
                    return;
                }
                if (obj != null) {
                    subscriber.onNext(obj);
                }
                subscriber.onComplete();
                return;
            }
            return;
        default:
        // Action0 yields no value, so a successful run only completes.
        if (DeviceUtils.validate(subscriber, n)) {
            try {
                ((Action0) source).invoke();
            } catch (Throwable e) {
                SelectedItem.throwIfFatal(e);
                subscriber.onError(e);
                return;
            }
            subscriber.onComplete();
        }
        }
    }
}
