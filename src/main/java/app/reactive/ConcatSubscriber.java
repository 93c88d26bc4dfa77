/*
 * Subscribes to an array of Publishers one after another and forwards all their items to a single
 * downstream Subscriber. Each source's completion triggers subscription to the next index, and
 * after the last source downstream completes. Demand is kept in requested so that each newly
 * attached source is asked again for what is still outstanding. The chain is started by an initial
 * onComplete call, as MultiSourceFlow does.
 */
package app.reactive;

import com.smaato.sdk.core.flow.FlowPlugins;
import com.smaato.sdk.core.flow.Publisher;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import analytics.DeviceUtils;

public final class ConcatSubscriber
        implements Subscriber, Subscription {
    public volatile boolean cancelled;
    public volatile boolean done;

    /**
     * Starts at DeviceUtils.EMPTY, so a request before the first source attaches still has an
     * object to call, and onSubscribe knows there is no predecessor to cancel.
     */
    public final AtomicReference<Subscription> subscription =
            new AtomicReference<>(DeviceUtils.EMPTY);
    public final AtomicInteger wip = new AtomicInteger();
    public final AtomicLong requested = new AtomicLong();

    /**
     * Index of the next source to subscribe; it equals sources.length once all have been started.
     */
    public volatile int index;

    public final Subscriber downstream;
    public final Publisher[] sources;

    public ConcatSubscriber(Subscriber downstream, Publisher[] sources) {
        this.downstream = downstream;
        this.sources = sources;
    }

    @Override
    public final void onSubscribe(final Subscription newSubscription) {
        final Subscription oldSubscription = subscription.get();
        // The previous source's subscription is cancelled before the new one takes over.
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
            // Re-requests whatever requested still holds, so demand left unmet by the previous
            // source carries over to the new one.
            if (this.requested.get() > 0) {
                newSubscription.request(this.requested.get());
            }
        }
    }

    @Override
    public final void onNext(final Object o) {
        if (!cancelled && !done) {
            downstream.onNext(o);
            // Each forwarded item is reported as produced against requested, so the next source is
            // asked only for the remainder.
            DeviceUtils.produced(this.requested, 1);
        }
    }

    @Override
    public final void onError(final Throwable t) {
        if (!cancelled && !done) {
            downstream.onError(t);
            done = true;
        } else {
            FlowPlugins.onError(t);
        }
    }

    @Override
    public final void onComplete() {
        if (!cancelled && !done) {
            // Trampolines subscription: if a source completes synchronously while being
            // subscribed, the nested onComplete only bumps wip and this loop moves to the next
            // source, avoiding deep recursion.
            if (wip.getAndIncrement() != 0) {
                return;
            }

            int nextIndex;
            int wipValue = 1;
            do {
                nextIndex = index;
                // With an empty sources array, downstream completes on the very first call.
                if (nextIndex == sources.length) {
                    downstream.onComplete();
                    break;
                }
                sources[nextIndex].subscribe(this);
                nextIndex += 1;
                index = nextIndex;
                // Loops again if another completion arrived while subscribing.
                wipValue = wip.addAndGet(-wipValue);
            } while (wipValue != 0);
        } // else ignore
    }

    @Override
    public final void request(final long n) {
        if (DeviceUtils.validate(downstream, n)) {
            DeviceUtils.addRequested(requested, n);
            // Forwards the request to whichever source is currently attached.
            subscription.get().request(n);
        }
    }

    @Override
    public final void cancel() {
        // Cancels the current source's subscription, then marks the whole chain cancelled.
        DeviceUtils.cancel(subscription);
        cancelled = true;
    }
}
