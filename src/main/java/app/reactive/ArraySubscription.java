package app.reactive;

import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import analytics.DeviceUtils;

/**
 * Emits array elements on request. wip lets only one emission loop run at a time. A request that
 * arrives during the loop adds to requested and increments wip.
 */
public final class ArraySubscription implements Subscription {
    public final Object[] items;
    public final Subscriber downstream;
    public final AtomicInteger wip = new AtomicInteger();
    public final AtomicLong requested = new AtomicLong();
    public volatile boolean cancelled;
    public volatile int index;

    public ArraySubscription(final Subscriber subscriber, final Object[] array) {
        this.downstream = subscriber;
        this.items = array;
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

        // The loop repeats until every increment of wip made during emission is paid back.
        int missed = 1;
        do {
            int i = this.index;
            Object[] array = this.items;
            int length = array.length;

            // Each pass emits what is requested now, so a request made during a pass adds its own
            // amount.
            long r = this.requested.get();
            long emitted;
            for (emitted = 0; emitted != r; emitted++) {
                if (i == length || this.cancelled) {
                    break;
                }

                Object obj = array[i];
                // A null element ends the stream with an error naming its position, e.g. "The
                // element at index 2 is null".
                if (obj == null) {
                    this.downstream.onError(new NullPointerException("The element at index " + i + " is null"));
                    return;
                }

                this.downstream.onNext(obj);
                i++;
            }

            // After completion wip is never brought back to zero, so any later request returns at
            // once.
            if (i == length && !this.cancelled) {
                this.downstream.onComplete();
                return;
            }

            // index is saved so the next request resumes at the first unsent element.
            this.index = i;
            DeviceUtils.produced(this.requested, emitted);
            missed = this.wip.addAndGet(-missed);
        } while (missed != 0);
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
    }
}
