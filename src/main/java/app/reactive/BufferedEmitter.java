/*
 * Bridges push-style Emitter calls to a backpressured Subscriber: onNext queues each item and
 * drain hands items downstream only while outstanding demand allows. A terminal signal is recorded
 * in done and error and is delivered only once the queue is empty. The wip counter lets one thread
 * drain at a time; callers arriving concurrently just bump it, and the active drainer loops again.
 */
package app.reactive;

import com.smaato.sdk.core.flow.Emitter;
import com.smaato.sdk.core.flow.FlowPlugins;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import analytics.DeviceUtils;

public final class BufferedEmitter implements Emitter, Subscription {

    public volatile boolean cancelled;
    public volatile boolean done;
    public volatile Throwable error;

    public final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
    /**
     * Count of pending drain calls; non-zero means a drain loop is already running.
     */
    public final AtomicInteger wip = new AtomicInteger();
    public final AtomicLong requested = new AtomicLong();

    public final Subscriber downstream;

    public BufferedEmitter(Subscriber subscriber) {
        this.downstream = subscriber;
    }

    @Override
    public final void onNext(final Object o) {
        // Items arriving after cancel or after a terminal signal are dropped.
        if (!cancelled && !done) {
            queue.offer(o);
            drain();
        }
    }

    @Override
    public final void onError(final Throwable t) {
        if (!cancelled && !done) {
            error = t;
            done = true;
            drain();
        } else {
            // An error after termination or cancellation goes to the FlowPlugins global handler
            // instead of downstream.
            FlowPlugins.onError(t);
        }
    }

    @Override
    public final void onComplete() {
        if (!cancelled && !done) {
            done = true;
            drain();
        }
    }

    @Override
    public final void request(long n) {
        if (DeviceUtils.validate(downstream, n)) {
            DeviceUtils.addRequested(requested, n);

            drain();
        }
    }

    public final void drain() {
        // Only the caller that moves wip from 0 enters the loop; the others leave their increment
        // for that caller to pick up.
        if (wip.getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        do {
            long delivered = 0;
            long requestedValue = this.requested.get();
            synchronized (queue) {
                // Stops at the demand snapshot, on cancel, or when the queue runs dry; with 3
                // requested and 5 queued, 3 are sent and 2 wait for the next request.
                while (delivered != requestedValue
                        && !cancelled && !queue.isEmpty()) {
                    final Object obj = queue.poll();
                    downstream.onNext(obj);
                    delivered += 1;
                }
                DeviceUtils.produced(this.requested, delivered);
                if (cancelled) {
                    return;
                }
                // The terminal signal waits until every queued item has been sent, so an error
                // never overtakes buffered items.
                if (queue.isEmpty() && done) {
                    if (error != null) {
                        downstream.onError(error);
                    } else {
                        downstream.onComplete();
                    }
                    return;
                }
            }
            // Subtracts the increments this pass has handled; if more arrived meanwhile, missed
            // stays positive and the loop runs again.
            missed = wip.addAndGet(-missed);
        } while (missed != 0);
    }

    @Override
    public final void cancel() {
        cancelled = true;
    }
}
