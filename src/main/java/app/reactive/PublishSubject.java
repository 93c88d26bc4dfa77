/*
 * Multicasts signals to the subscribers present when each signal arrives. Late subscribers get no
 * earlier items, only the terminal signal if one has already occurred. Signal methods are
 * synchronized, so subscribers receive items one call at a time and in order. The most recent item
 * is kept in latestValue for lastValue().
 */
package app.reactive;

import com.smaato.sdk.core.flow.FlowPlugins;
import com.smaato.sdk.core.flow.Subject;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.util.Optional;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class PublishSubject extends Subject {

    /**
     * Holds only subscribers that have not yet been terminated; it is emptied when the subject
     * terminates.
     */
    public final ConcurrentLinkedQueue<ForwardingSubscription> subscribers =
            new ConcurrentLinkedQueue<>();

    public volatile boolean done;
    public volatile Throwable error;
    public volatile Object latestValue;

    // Subscribing and the signals are synchronized, so a terminal signal cannot pass between the
    // done check and the join.
    @Override
    public final synchronized void subscribeActual(final Subscriber subscriber) {
        final ForwardingSubscription subscription = new ForwardingSubscription(subscriber);
        // onSubscribe is sent before any terminal signal, keeping the required signal order.
        subscriber.onSubscribe(subscription);
        try {
            if (done) {
                if (error != null) {
                    subscriber.onError(error);
                } else {
                    subscriber.onComplete();
                }
            } else {
                subscribers.add(subscription);
            }
        } catch (Throwable t) {
            // A throw from the subscriber's own callbacks is passed to SelectedItem.throwIfFatal
            // and then reported to that subscriber through onError.
            app.data.SelectedItem.throwIfFatal(t);
            subscriber.onError(t);
        }
    }

    @Override
    public final synchronized void onNext(final Object element) {
        if (done) {
            return;
        }
        latestValue = element;
        for (final ForwardingSubscription subscription : this.subscribers) {
            // Items are pushed regardless of any requested amount, because ForwardingSubscription
            // does not track demand.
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
            error = t;
            for (final ForwardingSubscription subscription : subscribers) {
                subscription.subscriber.onError(t);
            }
            // Later subscribers find done set and are terminated at once, so the list is no longer
            // needed.
            subscribers.clear();
            done = true;
        }
    }

    @Override
    public final synchronized void onComplete() {
        if (done) {
            return;
        }
        for (final ForwardingSubscription subscription : subscribers) {
            subscription.subscriber.onComplete();
        }
        subscribers.clear();
        done = true;
    }

    @Override
    public final Optional lastValue() {
        // Returns the latest item given to onNext; it is still returned after termination.
        return Optional.of(latestValue);
    }
}
