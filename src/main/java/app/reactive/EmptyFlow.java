/*
 * Completes each subscriber right after handing it a NoopSubscription, with no items.
 */
package app.reactive;

import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Subscriber;

public final class EmptyFlow extends Flow {
    @Override
    public final void subscribeActual(final Subscriber subscriber) {
        subscriber.onSubscribe(new NoopSubscription(0));
        subscriber.onComplete();
    }
}
