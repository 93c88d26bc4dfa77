/*
 * Forwards items from a source and, on the first error, asks resumeFunction for a fallback
 * Publisher and subscribes itself to it, so downstream sees one continuous stream. An error
 * arriving after that resume ends the stream downstream. Outstanding demand is kept in requested
 * and is re-requested from the fallback, and only the first upstream attach is announced to
 * downstream.
 */
package app.reactive;

import com.smaato.sdk.core.flow.FlowPlugins;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.flow.Publisher;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import analytics.DeviceUtils;

public final class OnErrorResumeSubscriber
        implements Subscriber, Subscription {
    /**
     * done marks cancellation by downstream and terminated marks a terminal signal already sent;
     * either one stops further forwarding.
     */
    public volatile boolean done;
    public volatile boolean terminated;
    /**
     * Holds the first error, so that any later error is recognised as the second one.
     */
    public volatile Throwable error;

    public final AtomicReference<Subscription> subscription =
            new AtomicReference<>(DeviceUtils.EMPTY);
    public final AtomicLong requested = new AtomicLong();
    public final Subscriber downstream;
    public final Function1 resumeFunction;

    public OnErrorResumeSubscriber(final Subscriber downstream,
                                   final Function1 resumeFunction) {
        this.downstream = downstream;
        this.resumeFunction = resumeFunction;
    }

    @Override
    public final void onSubscribe(final Subscription newSubscription) {
        final Subscription oldSubscription = subscription.get();
        if (DeviceUtils.EMPTY != oldSubscription) {
            oldSubscription.cancel();
        }
        // Swap in the new subscription unless another one replaced the old one meanwhile
        boolean replaced;
        while (true) {
            if (subscription.compareAndSet(oldSubscription, newSubscription)) {
                replaced = true;
                break;
            }
            if (subscription.get() != oldSubscription) {
                replaced = false;
                break;
            }
        }
        if (replaced) {
            // On the first attach, downstream receives this object as its Subscription; a fallback
            // attach instead re-requests the outstanding demand.
            if (DeviceUtils.EMPTY == oldSubscription) {
                downstream.onSubscribe(this);
            } else {
                if (this.requested.get() > 0) {
                    newSubscription.request(this.requested.get());
                }
            }
        }
    }

    @Override
    public final void onNext(final Object o) {
        if (!done && !terminated) {
            downstream.onNext(o);
            DeviceUtils.produced(this.requested, 1);
        }
    }

    @Override
    public final void onError(final Throwable t) {
        if (!done && !terminated) {
            // An error after a resume means the fallback failed as well, so it is passed
            // downstream as terminal.
            if (error != null) {
                downstream.onError(t);
                terminated = true;
            } else {
                // Set before calling resumeFunction, so a fallback that errors synchronously
                // during subscribe ends the stream instead of being resumed again.
                error = t;
                final Publisher publisher;
                try {
                    publisher = (Publisher) resumeFunction.apply(t);
                } catch (Throwable e) {
                    // If resumeFunction throws, that exception reaches downstream in place of the
                    // original error, and the current subscription is cancelled.
                    app.data.SelectedItem.throwIfFatal(e);
                    DeviceUtils.cancel(subscription);
                    downstream.onError(e);
                    return;
                }
                // Subscribing this object triggers onSubscribe, which cancels the failed
                // subscription and swaps in the fallback's.
                publisher.subscribe(this);
            }
        } else {
            // Errors after termination or cancellation go to the FlowPlugins global handler.
            FlowPlugins.onError(t);
        }
    }

    @Override
    public final void onComplete() {
        if (!done && !terminated) {
            downstream.onComplete();
            terminated = true;
        } // else ignore
    }

    @Override
    public final void request(final long n) {
        if (DeviceUtils.validate(downstream, n)) {
            DeviceUtils.addRequested(requested, n);
            // Forwards to the current subscription, which is EMPTY until the first attach.
            subscription.get().request(n);
        }
    }

    @Override
    public final void cancel() {
        // A cancel after a terminal signal is ignored.
        if (!done && !terminated) {
            DeviceUtils.cancel(subscription);
            done = true;
        } // else ignore
    }
}
