/*
 * Passes source elements on only when their key, computed by mapper, differs from the key of the
 * element before. The subscription is handed straight through, so downstream requests and cancels
 * reach the source unchanged. A mapper failure cancels the source, errors downstream and sets
 * done, after which every later signal is ignored.
 */
package app.reactive;

import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

public final class DistinctUntilChangedSubscriber implements Subscriber {

    /**
     * Starts as null, so the first element is dropped only if its key is null.
     */
    public volatile Object lastValue;
    public volatile boolean done;
    public Subscription upstream;

    public final Subscriber downstream;
    public final Function1 mapper;

    public DistinctUntilChangedSubscriber(Subscriber downstream, Function1 mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public final void onSubscribe(final Subscription s) {
        this.upstream = s;
        // A suppressed element still uses up one unit of the demand downstream requested, since no
        // extra request is made for it.
        downstream.onSubscribe(s);
    }

    @Override
    public final void onNext(final Object o) {
        if (this.done) {
            return;
        }
        final Object mapped;
        try {
            mapped = mapper.apply(o);
        } catch (Throwable error) {
            app.data.SelectedItem.throwIfFatal(error);
            // The source is cancelled and later signals are dropped, so onError is the last one.
            this.done = true;
            this.upstream.cancel();
            downstream.onError(error);
            return;
        }
        // Compared with equals, so a mapped value equal to the last one suppresses the
        // element; the original element is forwarded, not the mapped value.
        if (!java.util.Objects.equals(lastValue, mapped)) {
            this.downstream.onNext(o);
        }

        // Updated for every element, suppressed ones too; the first element passes unless mapper
        // returns null for it.
        this.lastValue = mapped;
    }

    @Override
    public final void onError(final Throwable t) {
        if (this.done) {
            return;
        }
        // done is not set here; the flag is set only after a mapper failure.
        this.downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.downstream.onComplete();
    }
}
