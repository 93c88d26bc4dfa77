/*
 * Flow that applies one Function1-based operator to a source, chosen by kind at construction. Kind
 * 0 wraps the subscriber in a FunctionSubscriber, 1 in a DistinctUntilChangedSubscriber, 2 in a
 * FlatMapSubscriber and 3 in a MapSubscriber. Any other kind uses OnErrorResumeSubscriber, where
 * mapper supplies the fallback Publisher for an error.
 */
package app.reactive;

import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.flow.Publisher;
import com.smaato.sdk.core.flow.Subscriber;

import analytics.FunctionSubscriber;

public final class OperatorFlow extends Flow {

    public final int kind;
    public final Publisher source;
    public final Function1 mapper;

    public OperatorFlow(Publisher source, Function1 mapper, final int kind) {
        this.kind = kind;
        this.source = source;
        this.mapper = mapper;
    }
    @Override
    public final void subscribeActual(final Subscriber subscriber) {
        switch (kind) {
            case 0:
                source.subscribe(new FunctionSubscriber(subscriber, mapper));
                break;
            case 1:
                source.subscribe(new DistinctUntilChangedSubscriber(subscriber, mapper));
                break;
            case 2:
                source.subscribe(
                        new FlatMapSubscriber(subscriber, mapper));
                break;
            case 3:
                source.subscribe(new MapSubscriber(subscriber, mapper));
                break;
            // Any kind outside 0 to 3 means error resumption, and mapper must then return a
            // Publisher.
            default:
                source.subscribe(
                        new OnErrorResumeSubscriber(subscriber, mapper));

        }
    }
}
