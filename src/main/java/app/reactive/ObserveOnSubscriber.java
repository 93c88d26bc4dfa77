/*
 * Relays a source to downstream across an executor. Items are queued, terminal signals are
 * counted, and every signal hands a task to the executor, so delivery runs on the executor's
 * threads rather than the source's. Demand and cancel pass straight to the source.
 */
package app.reactive;

import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import analytics.DeviceUtils;
import androidx.activity.TargetRunnable;

/**
 * Moves signals onto executor. Items wait in queue, and each signal schedules a TargetRunnable
 * task (kind 13) built with this subscriber.
 */
public final class ObserveOnSubscriber implements Subscriber, Subscription {
    public final Executor executor;
    public final Subscriber downstream;

    public final AtomicReference upstream = new AtomicReference();
    public final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
    public final AtomicInteger wip = new AtomicInteger();
    public final AtomicLong requested = new AtomicLong();
    /**
     * Counts terminal signals so that only the first one is scheduled.
     */
    public final AtomicInteger pending = new AtomicInteger();
    public volatile Throwable error;

    public ObserveOnSubscriber(final Subscriber subscriber, final Executor executor) {
        this.downstream = subscriber;
        this.executor = executor;
    }

    @Override
    public final void cancel() {
        // Cancel only reaches the source; items already queued are not removed here.
        DeviceUtils.cancel(this.upstream);
    }

    @Override
    public final void onComplete() {
        // A second completion or error only raises pending and schedules nothing.
        if (this.pending.getAndIncrement() == 0) {
            this.executor.execute(new TargetRunnable(this, 13));
        }
    }

    @Override
    public final void onError(final Throwable throwable) {
        if (this.pending.getAndIncrement() == 0) {
            // The error is stored before the task is submitted, so it is in place when the task is
            // created.
            this.error = throwable;
            this.executor.execute(new TargetRunnable(this, 13));
        }
    }

    @Override
    public final void onNext(final Object value) {
        if (this.queue.offer(value)) {
            // One task is submitted per queued item.
            this.executor.execute(new TargetRunnable(this, 13));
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
        if (DeviceUtils.validate(this.downstream, n)) {
            // Demand is recorded in requested and also sent upstream unchanged.
            DeviceUtils.addRequested(this.requested, n);
            ((Subscription) this.upstream.get()).request(n);
        }
    }
}
