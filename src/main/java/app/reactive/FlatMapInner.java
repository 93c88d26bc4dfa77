/*
 * Subscribes to one publisher produced by FlatMapSubscriber, asks it for unbounded items and
 * buffers them in queue. The parent's drain then emits them under downstream demand. done plus an
 * empty queue tells the parent this inner is finished, while an error tears down the whole merge.
 */
package app.reactive;

import com.smaato.sdk.core.flow.Disposable;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

import analytics.DeviceUtils;

public final class FlatMapInner implements Subscriber, Disposable {
    public final FlatMapSubscriber parent;
    public final AtomicReference upstream = new AtomicReference();
    public final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
    public volatile boolean done;

    public FlatMapInner(FlatMapSubscriber flatMapSubscriber) {
        this.parent = flatMapSubscriber;
    }

    @Override
    public final void addTo(Collection collection) {
        DisposableCollector.addDisposable(this, collection);
    }

    @Override
    public final void dispose() {
        DeviceUtils.cancel(this.upstream);
    }

    @Override
    public final void onComplete() {
        this.done = true;
        // Completion is left to the parent's drain, which removes this inner once its queue is
        // empty.
        this.parent.drain();
    }

    @Override
    public final void onError(Throwable throwable) {
        this.done = true;
        // The source and all siblings are disposed before the error is passed to the parent.
        this.parent.disposeAll();
        this.parent.onError(throwable);
    }

    @Override
    public final void onNext(Object value) {
        if (this.queue.offer(value)) {
            this.parent.drain();
        }
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        if (DeviceUtils.setOnce(this.upstream, subscription)) {
            subscription.request(Long.MAX_VALUE);
        }
    }
}
