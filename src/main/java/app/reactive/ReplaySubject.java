/*
 * Works like a publish subject but keeps the most recent items, up to capacity, in buffer, and
 * replays them to each new subscriber before it joins live delivery or receives the stored
 * terminal signal. Signal handling is synchronized on the subject, so the buffer and the
 * subscriber set change in step with delivery.
 */
package app.reactive;

import com.smaato.sdk.core.flow.FlowPlugins;
import com.smaato.sdk.core.flow.Subject;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.util.Optional;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class ReplaySubject extends Subject {

    /**
     * Maximum number of items kept for replay; the oldest is evicted first.
     */
    public final int capacity;
    public ReplaySubject(final int capacity) {
        this.capacity = capacity;
    }

    public final ConcurrentLinkedQueue<DelegatingSubscription> subscribers =
            new ConcurrentLinkedQueue<>();

    /**
     * FIFO of retained items; it is kept after termination, so late subscribers still get the
     * history.
     */
    public final ConcurrentLinkedQueue<Object> buffer = new ConcurrentLinkedQueue<>();

    public volatile boolean done;
    public volatile Throwable error;
    public volatile Object latestValue;

    // Subscribing and the signals are synchronized, so nothing is emitted between the replay and
    // the join.
    @Override
    public final synchronized void subscribeActual(final Subscriber subscriber) {
        final DelegatingSubscription delegatingSubscription =
                new DelegatingSubscription(subscriber);
        // Replayed items are pushed without regard to demand, because DelegatingSubscription does
        // not track it.
        subscriber.onSubscribe(delegatingSubscription);
        try {
            // Replay comes before the terminal check, so a late subscriber to a completed subject
            // gets every retained item and then onComplete.
            for (final Object obj : this.buffer) {
                delegatingSubscription.subscriber.onNext(obj);
            }
            if (done) {
                if (error != null) {
                    delegatingSubscription.subscriber.onError(error);
                } else {
                    delegatingSubscription.subscriber.onComplete();
                }
            } else {
                subscribers.add(delegatingSubscription);
            }
        } catch (Throwable t) {
            // A throw from the subscriber during replay or termination is reported to it through
            // onError.
            app.data.SelectedItem.throwIfFatal(t);
            subscriber.onError(t);
        }
    }

    @Override
    public final synchronized void onNext(final Object element) {
        if (done) {
            return;
        }
        try {
            // Evicts one item when full: with capacity 3 and a, b, c buffered, onNext(d) removes
            // a, leaving b, c, d.
            if (buffer.size() >= capacity) {
                buffer.remove();
            }
            if (!buffer.offer(element)) {
                return;
            }
        } catch (Throwable t) {
            app.data.SelectedItem.throwIfFatal(t);
            // A failure while updating the buffer terminates the subject with that error.
            onError(t);
            return;
        }
        // latestValue and live delivery happen only after the item is buffered, so the replayed
        // and live streams agree.
        latestValue = element;
        for (final DelegatingSubscription subscription : this.subscribers) {
            subscription.subscriber.onNext(element);
        }
    }

    @Override
    public final synchronized void onError(final Throwable t) {
        if (done) {
            return;
        }
        if (error != null) {
            FlowPlugins.onError(t);
        } else {
            this.error = t;
            for (final DelegatingSubscription subscription : this.subscribers) {
                subscription.subscriber.onError(t);
            }
            // Subscribers are dropped on termination, while the buffer is kept for later replay.
            subscribers.clear();
            done = true;
        }
    }

    @Override
    public final synchronized void onComplete() {
        if (done) {
            return;
        }
        for (final DelegatingSubscription subscription : subscribers) {
            subscription.subscriber.onComplete();
        }
        subscribers.clear();
        done = true;
    }

    @Override
    public final Optional lastValue() {
        return Optional.of(latestValue);
    }
}
