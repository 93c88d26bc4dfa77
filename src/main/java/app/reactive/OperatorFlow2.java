/*
 * Wraps the subscriber in one of three operators chosen by kind, then subscribes source with it.
 * Kind 0 uses a TaskDispatcher with a predicate. Kind 1 uses a PrependSubscriber with arg as the
 * prefix. Other kinds use a SwitchIfEmptySubscriber with a Callable.
 */
package app.reactive;

import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Predicate1;
import com.smaato.sdk.core.flow.Publisher;
import com.smaato.sdk.core.flow.Subscriber;

import java.util.concurrent.Callable;

import analytics.TaskDispatcher;

public final class OperatorFlow2 extends Flow {
    /**
     * Its type must match kind; a mismatch fails with ClassCastException at subscribe time.
     */
    public final Object arg;
    public final int kind;
    public final Publisher source;

    public OperatorFlow2(final Publisher source, final Object arg, final int kind) {
        this.kind = kind;
        this.source = source;
        this.arg = arg;
    }

    @Override
    public final void subscribeActual(final Subscriber subscriber) {
        switch (kind) {
        case 0:
            source.subscribe(new TaskDispatcher(28, subscriber, (Predicate1) arg));
            return;
        case 1:
            source.subscribe(new PrependSubscriber(subscriber, arg));
            return;
        default:
        source.subscribe(new SwitchIfEmptySubscriber(subscriber, (Callable) arg));
        }
    }
}
