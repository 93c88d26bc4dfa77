/*
 * Walks an iterator lazily, pulling one item per unit of demand. It ends the stream with onError
 * when next throws or returns null. It ends it with onComplete once hasNext is false and the
 * subscription is not cancelled.
 */
package app.reactive;

import app.data.SelectedItem;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import analytics.DeviceUtils;

/**
 * Emits iterator items on request. wip lets one emission loop run at a time, and overlapping
 * requests add to requested and increment wip.
 */
public final class IteratorSubscription implements Subscription {
    public final Iterator iterator;
    public final Subscriber downstream;
    public final AtomicInteger wip = new AtomicInteger();
    public final AtomicLong requested = new AtomicLong();
    public volatile boolean cancelled;

    public IteratorSubscription(final Subscriber subscriber, final Iterator iterator) {
        this.downstream = subscriber;
        this.iterator = iterator;
    }

    @Override
    public final void request(final long n) {
        if (!DeviceUtils.validate(this.downstream, n)) {
            return;
        }

        DeviceUtils.addRequested(this.requested, n);
        if (this.wip.getAndIncrement() != 0) {
            return;
        }

        int missed = 1;
        do {
            long emitted = 0;
            long r = this.requested.get();
            // Each pass stops after the requested items, on cancel, or when the iterator is
            // exhausted.
            while (emitted != r && !this.cancelled && this.iterator.hasNext()) {
                Object next;
                try {
                    next = this.iterator.next();
                } catch (Throwable e) {
                    SelectedItem.throwIfFatal(e);
                    this.downstream.onError(e);
                    // The stream ends here; wip is left raised, so any later request returns
                    // without emitting.
                    return;
                }

                if (next == null) {
                    this.downstream.onError(new NullPointerException("Iterator.next() returned a null value."));
                    return;
                }

                this.downstream.onNext(next);
                emitted++;
            }

            // Completion is checked right after the loop, so a pass that spends its demand on the
            // last item still completes. For example, with 2 requested and 2 items, both go out,
            // hasNext is then false and onComplete follows. An empty iterator completes on the
            // first request.
            if (this.cancelled || this.iterator.hasNext()) {
                // Only a cancelled or unfinished pass records what it produced and checks for
                // requests missed during the pass.
                DeviceUtils.produced(this.requested, emitted);
                missed = this.wip.addAndGet(-missed);
            } else {
                this.downstream.onComplete();
                return;
            }
        } while (missed != 0);
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
    }
}
