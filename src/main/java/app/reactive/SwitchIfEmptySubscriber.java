/*
 * Wraps the source as the Subscription that downstream sees, so request and cancel pass through it
 * while upstream can later be replaced by the fallback. requested keeps the demand still unmet
 * across both publishers, and hasValue and completing decide whether a completion switches or
 * ends. cancelled and done shut off every later signal.
 */
package app.reactive;

import app.data.SelectedItem;
import com.smaato.sdk.core.flow.FlowPlugins;
import com.smaato.sdk.core.flow.Publisher;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import analytics.DeviceUtils;

/**
 * Mirrors the source. If the source completes without any item, it subscribes to the Publisher
 * that fallback returns. upstream starts at DeviceUtils.EMPTY to tell the first subscription apart
 * from the switch.
 */
public final class SwitchIfEmptySubscriber implements Subscriber, Subscription {
    public final Callable fallback;
    public final Subscriber downstream;
    public final AtomicReference upstream = new AtomicReference(DeviceUtils.EMPTY);
    /**
     * Raised by request and lowered by one per delivered item.
     */
    public final AtomicLong requested = new AtomicLong();
    public volatile boolean cancelled;
    public volatile boolean done;
    /**
     * Set once, at the switch; after that any completion ends the stream.
     */
    public volatile boolean completing;
    /**
     * Set after the first item reaches downstream; after that completion never switches.
     */
    public volatile boolean hasValue;

    public SwitchIfEmptySubscriber(final Subscriber subscriber, final Callable fallback) {
        this.downstream = subscriber;
        this.fallback = fallback;
    }

    @Override
    public final void cancel() {
        if (!this.cancelled && !this.done) {
            // Only the first cancel before termination acts; the flag is set after the upstream is
            // cancelled.
            DeviceUtils.cancel(this.upstream);
            this.cancelled = true;
        }
    }

    @Override
    public final void onComplete() {
        if (!this.cancelled && !this.done) {
            // Switch to the fallback publisher once if the source completed without values.
            if (!this.completing && !this.hasValue) {
                // completing is set before the switch, so the fallback completing, even with no
                // items, ends the stream instead of switching again.
                this.completing = true;

                Publisher publisher;
                try {
                    publisher = (Publisher) this.fallback.call();
                } catch (Throwable e) {
                    // A failing fallback cancels the current upstream and errors downstream.
                    SelectedItem.throwIfFatal(e);
                    DeviceUtils.cancel(this.upstream);
                    this.downstream.onError(e);
                    return;
                }

                // The same subscriber is reused for the fallback, and its onSubscribe swaps the
                // subscription in.
                publisher.subscribe(this);
            } else {
                // done is set after downstream completes, so later signals are dropped.
                this.downstream.onComplete();
                this.done = true;
            }
        }
    }

    @Override
    public final void onError(final Throwable throwable) {
        if (!this.cancelled && !this.done) {
            this.downstream.onError(throwable);
            this.done = true;
            return;
        }

        // An error after cancel or termination goes to FlowPlugins.onError instead of downstream.
        FlowPlugins.onError(throwable);
    }

    @Override
    public final void onNext(final Object value) {
        if (!this.cancelled && !this.done) {
            // Demand is reduced per item, so the fallback is asked only for what is still unmet.
            DeviceUtils.produced(this.requested, 1L);
            this.downstream.onNext(value);
            this.hasValue = true;
        }
    }

    @Override
    public final void onSubscribe(final Subscription subscription) {
        boolean swapped = false;

        Subscription current = (Subscription) this.upstream.get();
        // The EMPTY marker is compared by identity with the subscription read above.
        EmptySubscription emptySubscription = DeviceUtils.EMPTY;
        if (emptySubscription != current) {
            // The previous subscription is cancelled before it is replaced.
            current.cancel();
        }

        // Retries the swap while upstream still holds current. If upstream changed meanwhile, the
        // new subscription is not installed.
        while (true) {
            if (this.upstream.compareAndSet(current, subscription)) {
                swapped = true;
                break;
            }
            if (this.upstream.get() != current) {
                break;
            }
        }

        if (swapped) {
            // Only the first subscription is announced downstream. On the switch, unmet demand is
            // requested from the fallback, e.g. requested 5 with nothing received gives
            // request(5).
            if (emptySubscription == current) {
                // Downstream gets this wrapper, not the source subscription, so its later request
                // calls reach whichever upstream is current.
                this.downstream.onSubscribe(this);
            } else if (this.requested.get() > 0L) {
                subscription.request(this.requested.get());
            }
        }
    }

    @Override
    public final void request(final long n) {
        if (DeviceUtils.validate(this.downstream, n)) {
            // Demand is recorded before it is forwarded, so a switch that happens later still
            // knows how much to ask of the fallback.
            DeviceUtils.addRequested(this.requested, n);
            ((Subscription) this.upstream.get()).request(n);
        }
    }
}
