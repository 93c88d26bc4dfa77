/*
 * Transforms each source item with mapper and forwards the result, acting as subscriber to the
 * source and as subscription to downstream. cancelled and done stop further forwarding. A mapper
 * failure cancels the source and ends downstream with that error.
 */
package app.reactive;

import app.data.SelectedItem;
import com.smaato.sdk.core.flow.FlowPlugins;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import analytics.DeviceUtils;

public final class MapSubscriber
implements Subscriber, Subscription {
    public final AtomicReference upstream = new AtomicReference();
    public final AtomicLong requested = new AtomicLong();
    public final Subscriber downstream;
    public final Function1 mapper;
    public volatile boolean cancelled;
    public volatile boolean done;

    public MapSubscriber(final Subscriber subscriber, final Function1 mapper) {
        this.downstream = subscriber;
        this.mapper = mapper;
    }

    @Override
    public final void cancel() {
        DeviceUtils.cancel(this.upstream);
        this.cancelled = true;
    }

    @Override
    public final void onComplete() {
        if (!this.cancelled && !this.done) {
            this.downstream.onComplete();
            // done is set after forwarding; any later completion is dropped, and any later error
            // goes to FlowPlugins.
            this.done = true;
        }
    }

    @Override
    public final void onError(final Throwable throwable) {
        if (!this.cancelled && !this.done) {
            this.downstream.onError(throwable);
            this.done = true;
            return;
        }
        // Errors after cancel or termination go to FlowPlugins.onError instead of downstream.
        FlowPlugins.onError(throwable);
    }

    @Override
    public final void onNext(final Object value) {
        if (this.cancelled || this.done) {
            return;
        }

        Object mapped;
        try {
            mapped = this.mapper.apply(value);
        } catch (Throwable e) {
            SelectedItem.throwIfFatal(e);
            // The source is cancelled before downstream sees the error, and done drops any items
            // still arriving.
            DeviceUtils.cancel(this.upstream);
            this.done = true;
            this.downstream.onError(e);
            return;
        }

        this.downstream.onNext(mapped);
        // requested rises on each request and falls by one per forwarded item.
        DeviceUtils.produced(this.requested, 1L);
    }

    @Override
    public final void onSubscribe(final Subscription subscription) {
        if (DeviceUtils.setOnce(this.upstream, subscription)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void request(final long n) {
        if (DeviceUtils.validate(this.downstream, n)) {
            // Demand passes upstream unchanged, since each item maps to exactly one output.
            DeviceUtils.addRequested(this.requested, n);
            ((Subscription) this.upstream.get()).request(n);
        }
    }
}
