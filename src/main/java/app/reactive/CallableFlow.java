/*
 * Builds a source from a Callable, with behavior chosen by kind. Kind 0 signals the callable's
 * result as an error. Kind 1 emits one required value. Any other kind emits an optional value. The
 * last two wait for the first request before making the call.
 */
package app.reactive;

import app.data.SelectedItem;
import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Subscriber;

import java.util.concurrent.Callable;

public final class CallableFlow extends Flow {
    public final Callable callable;
    public final int kind;

    public CallableFlow(final Callable callable, final int kind) {
        this.kind = kind;
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(final Subscriber subscriber) {
        switch (kind) {
        case 0:
            // Signals the Throwable supplied by the callable as the error.
            subscriber.onSubscribe(new NoopSubscription(1));
            try {
                subscriber.onError((Throwable) callable.call());
            } catch (Throwable e) {
                SelectedItem.throwIfFatal(e);
                subscriber.onError(e);
            }
            return;
        case 1:
            subscriber.onSubscribe(new CallableSubscription(subscriber, callable, 0));
            return;
        default:
        // Kind 1 of CallableSubscription lets a null result complete the stream with no item.
        subscriber.onSubscribe(new CallableSubscription(subscriber, callable, 1));
        }
    }
}
