/*
 * Inserts one prefix item ahead of the source's first item and otherwise forwards every signal
 * unchanged.
 */
package app.reactive;

import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

public final class PrependSubscriber implements Subscriber {
    public final Object prefix;
    public final Subscriber downstream;
    public volatile boolean prefixed;

    public PrependSubscriber(final Subscriber subscriber, final Object prefix) {
        this.downstream = subscriber;
        this.prefix = prefix;
    }

    @Override
    public final void onNext(final Object value) {
        // The prefix goes out only together with a first item, so an empty source, or one that
        // fails before any item, ends with no prefix.
        if (!this.prefixed) {
            this.downstream.onNext(this.prefix);
            this.prefixed = true;
        }

        this.downstream.onNext(value);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(final Throwable throwable) {
        this.downstream.onError(throwable);
    }

    @Override
    public final void onSubscribe(final Subscription subscription) {
        // Downstream gets the source's own subscription, so its requests go straight to the
        // source.
        this.downstream.onSubscribe(subscription);
    }
}
