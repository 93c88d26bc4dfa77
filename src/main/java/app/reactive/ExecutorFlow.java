/*
 * Moves work onto an executor in one of two ways, chosen by kind. Kind 0 subscribes the source on
 * the calling thread and routes its signals through an ObserveOnSubscriber. Other kinds hand a
 * DispatchTask to the executor.
 */
package app.reactive;

import app.data.SelectedItem;
import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Publisher;
import com.smaato.sdk.core.flow.Subscriber;

import java.util.concurrent.Executor;

import analytics.DispatchTask;

public final class ExecutorFlow extends Flow {
    public final Publisher source;
    public final Executor executor;
    public final int kind;

    public ExecutorFlow(final Publisher source, final Executor executor, final int kind) {
        this.kind = kind;
        this.source = source;
        this.executor = executor;
    }

    @Override
    public final void subscribeActual(final Subscriber subscriber) {
        switch (kind) {
        case 0:
            ObserveOnSubscriber observeOnSubscriber = new ObserveOnSubscriber(subscriber, executor);
            source.subscribe(observeOnSubscriber);
            return;
        default:
        // Subscribes to the source on the executor.
        RequestTrackingSubscriber requestTrackingSubscriber = new RequestTrackingSubscriber(subscriber);
        // onSubscribe comes first, so downstream may request before any upstream exists;
        // RequestTrackingSubscriber holds that demand until then.
        subscriber.onSubscribe(requestTrackingSubscriber);
        try {
            executor.execute(new DispatchTask(12, this, requestTrackingSubscriber));
        } catch (Throwable e) {
            SelectedItem.throwIfFatal(e);
            subscriber.onError(e);
        }
        }
    }
}
