/*
 * Flow in which the kind fixed at construction selects how the untyped arg becomes a source. Kind
 * 0 concatenates an array of Publishers, 1 runs an action against a BufferedEmitter, 2 wraps an
 * Action0 in a CallableSubscription, 3 hands an Object array to an ArraySubscription, 4 walks an
 * Iterable, and any other kind subscribes a TakeFirstSubscriber to arg as a Publisher. arg is cast
 * to whatever type the kind expects, so a mismatch fails with a ClassCastException at subscribe
 * time.
 */
package app.reactive;

import com.smaato.sdk.core.flow.Action0;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Publisher;
import com.smaato.sdk.core.flow.Subscriber;

import java.util.Iterator;

import analytics.DeviceUtils;

public final class MultiSourceFlow extends Flow {
    public final int kind;
    public final Object arg;

    public MultiSourceFlow(final Object arg, final int kind) {
        this.kind = kind;
        this.arg = arg;
    }
    @Override
    public final void subscribeActual(final Subscriber subscriber) {
        switch (kind) {
            case 0:
                final ConcatSubscriber subscription =
                        new ConcatSubscriber(subscriber, (Publisher[]) arg);
                subscriber.onSubscribe(subscription);
                // This first onComplete starts subscription to sources[0]; with no sources,
                // downstream completes at once.
                subscription.onComplete();
                break;
            case 1:
                final BufferedEmitter emitter = new BufferedEmitter(subscriber);
                // onSubscribe comes before the action runs, so the subscriber can request early;
                // anything emitted beyond demand waits in the emitter's queue.
                subscriber.onSubscribe(emitter);
                try {
                    ((Action1) arg).invoke(emitter);
                } catch (Throwable e) {
                    app.data.SelectedItem.throwIfFatal(e);
                    // An exception thrown by the action goes straight to the subscriber rather
                    // than through the emitter.
                    subscriber.onError(e);
                }
                break;
            case 2:
                subscriber.onSubscribe(new CallableSubscription(subscriber, (Action0) arg, 2));
                break;
            case 3:
                subscriber.onSubscribe(new ArraySubscription(subscriber, (Object[]) arg));
                break;
            case 4:
                // Empty or failing iterables get the shared EMPTY subscription followed
                // immediately by a terminal signal, so the subscriber still sees onSubscribe
                // first.
                final EmptySubscription emptySubscription = DeviceUtils.EMPTY;
                final Iterator<?> it;
                final boolean hasNext;
                try {
                    it = ((Iterable<?>) arg).iterator();
                    // hasNext is probed eagerly so that an empty iterable completes without
                    // creating an IteratorSubscription; the same, already probed iterator is
                    // passed on.
                    hasNext = it.hasNext();
                } catch (Throwable e) {
                    app.data.SelectedItem.throwIfFatal(e);
                    subscriber.onSubscribe(emptySubscription);
                    subscriber.onError(e);
                    return;
                }
                if (!hasNext) {
                    subscriber.onSubscribe(emptySubscription);
                    subscriber.onComplete();
                    return;
                }

                subscriber.onSubscribe(new IteratorSubscription(subscriber, it));
                break;
            // Any kind outside 0 to 4 treats arg as a Publisher.
            default:
                ((Publisher) arg).subscribe(new TakeFirstSubscriber(subscriber));
        }
    }
}
