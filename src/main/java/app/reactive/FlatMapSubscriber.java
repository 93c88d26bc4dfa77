/*
 * Merges streams. Each source item goes through mapper to a Publisher, a FlatMapInner subscribes
 * to it, and drain moves the inners' queued items downstream within requested demand. wip
 * serializes drain so only one thread emits at a time. terminated ensures that onComplete or
 * onError is sent at most once. An error from the source, an inner or the mapper is delivered
 * without waiting for inners still running.
 */
package app.reactive;

import app.data.SelectedItem;
import com.smaato.sdk.core.flow.FlowPlugins;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.flow.Publisher;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import analytics.DeviceUtils;

public final class FlatMapSubscriber implements Subscriber, Subscription {
    /**
     * Holds the inners in creation order; drain visits them front to back, so earlier inners'
     * items go out first within a pass.
     */
    public final ConcurrentLinkedQueue inners = new ConcurrentLinkedQueue();
    public final AtomicLong requested = new AtomicLong();
    public final AtomicInteger wip = new AtomicInteger();
    public final AtomicReference upstream = new AtomicReference();
    public final Subscriber downstream;
    public final Function1 mapper;
    public volatile Throwable error;
    public volatile boolean cancelled;
    public volatile boolean done;
    public volatile boolean terminated;

    public FlatMapSubscriber(final Subscriber subscriber, final Function1 mapper) {
        this.downstream = subscriber;
        this.mapper = mapper;
    }

    /**
     * Called on cancel, on mapper failure and on an inner's error. Polling empties inners, so
     * later drains and checkComplete find none.
     */
    public final void disposeAll() {
        DeviceUtils.cancel(this.upstream);
        ConcurrentLinkedQueue queue = this.inners;
        FlatMapInner flatMapInner = (FlatMapInner) queue.poll();
        while (flatMapInner != null) {
            flatMapInner.dispose();
            flatMapInner = (FlatMapInner) queue.poll();
        }
    }

    // Terminates downstream once the source is done and either failed or all inners finished.
    public final void checkComplete() {
        boolean complete = this.terminated;
        if (complete) {
            return;
        }

        if (this.done) {
            Throwable failure = this.error;
            if (failure != null) {
                complete = true;
            } else {
                // Any inner not yet done or still holding items keeps the stream open. With no
                // inners left, the stream completes.
                Iterator it = this.inners.iterator();
                while (true) {
                    boolean hasNext = it.hasNext();
                    if (!hasNext) {
                        complete = true;
                        break;
                    }

                    FlatMapInner flatMapInner = (FlatMapInner) it.next();
                    // drain may not have reached a finished inner before demand ran out, so
                    // emptiness is checked here rather than relying on its removal.
                    if (!flatMapInner.done || !flatMapInner.queue.isEmpty()) {
                        break;
                    }
                }
            }
            if (complete) {
                this.terminated = true;
                Throwable finalError = this.error;
                if (finalError != null) {
                    this.downstream.onError(finalError);
                } else {
                    this.downstream.onComplete();
                }
            }
        }
    }

    public final void drain() {
        // Only the caller that moves wip from 0 drains; other callers, on any thread, just raise
        // wip so the draining thread makes another pass.
        if (this.wip.getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        do {
            long emitted = 0;
            long limit = this.requested.get();
            Iterator it = this.inners.iterator();
            // Example: requested 3, inner A done with 2 queued, inner B with 5 queued. A's 2 items
            // go out and A is removed, then one of B's goes out, so emitted is 3 when produced is
            // called.
            while (emitted < limit && !this.cancelled && it.hasNext()) {
                FlatMapInner flatMapInner = (FlatMapInner) it.next();
                ConcurrentLinkedQueue queue = flatMapInner.queue;
                Object item;
                // Polling stops at the demand limit, leaving the rest queued for a later request.
                while (emitted < limit && !this.cancelled && (item = queue.poll()) != null) {
                    this.downstream.onNext(item);
                    emitted++;
                }
                if (flatMapInner.done && queue.isEmpty()) {
                    it.remove();
                }
            }
            DeviceUtils.produced(this.requested, emitted);
            if (!this.cancelled) {
                // After cancel, no terminal signal is sent.
                checkComplete();
            }
            missed = this.wip.addAndGet(-missed);
        } while (missed != 0);
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
        disposeAll();
    }

    @Override
    public final void onComplete() {
        if (!this.cancelled && !this.terminated) {
            // Source completion only marks done; downstream completes from drain once every inner
            // is finished.
            this.done = true;
            drain();
        }
    }

    @Override
    public final void onError(final Throwable throwable) {
        if (this.cancelled) {
            // After cancel the error has no downstream to reach, so it goes to FlowPlugins.
            FlowPlugins.onError(throwable);
            return;
        }
        // Handles errors from the source and from inners alike; drain then terminates with this
        // error.
        this.error = throwable;
        this.done = true;
        drain();
    }

    @Override
    public final void onNext(final Object value) {
        Publisher publisher;
        if (this.cancelled || this.terminated) {
            return;
        }

        try {
            publisher = (Publisher) this.mapper.apply(value);
        } catch (Throwable e) {
            // A mapper failure disposes the source and the inners, then ends downstream with the
            // error.
            SelectedItem.throwIfFatal(e);
            disposeAll();
            onError(e);
            return;
        }

        final FlatMapInner flatMapInner = new FlatMapInner(this);
        // The inner is registered before subscribing, so items it emits during subscribe are
        // already reachable by drain.
        if (this.inners.offer(flatMapInner)) {
            publisher.subscribe(flatMapInner);
        } else {
            flatMapInner.dispose();
        }
    }

    @Override
    public final void onSubscribe(final Subscription subscription) {
        if (DeviceUtils.setOnce(this.upstream, subscription)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void request(final long n) {
        // Demand is recorded for drain and also forwarded upstream unchanged; drain then sends
        // items already queued. Downstream gets this object only from onSubscribe, after upstream
        // was set.
        if (DeviceUtils.validate(this.downstream, n)) {
            DeviceUtils.addRequested(this.requested, n);
            ((Subscription) this.upstream.get()).request(n);
            drain();
        }
    }
}
