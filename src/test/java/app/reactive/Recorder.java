/*
 * Provides the Recorder test subscriber used across the reactive tests. It stores each item, the
 * last error and a completion count, and asks for its configured demand on subscribe. Its static
 * helpers build cold sources over an iterator through IteratorSubscription, including one that
 * ends with an error.
 */
package app.reactive;

import com.smaato.sdk.core.flow.Publisher;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/** Test subscriber that records every signal, plus small test sources. */
final class Recorder implements Subscriber {
    final List<Object> items = new ArrayList<>();
    /**
     * Demand sent on subscribe; zero sends nothing so a test can request by hand.
     */
    final long initialRequest;
    /**
     * Kept so tests can request more or cancel after subscribing.
     */
    Subscription subscription;
    Throwable error;
    /**
     * A count rather than a flag, so tests can check completion happened exactly once.
     */
    int completions;

    Recorder(long initialRequest) {
        this.initialRequest = initialRequest;
    }

    @Override
    public void onSubscribe(Subscription s) {
        subscription = s;
        if (initialRequest > 0) {
            s.request(initialRequest);
        }
    }

    @Override
    public void onNext(Object value) {
        items.add(value);
    }

    @Override
    public void onError(Throwable t) {
        error = t;
    }

    @Override
    public void onComplete() {
        completions++;
    }

    /** A cold source of the given items (what Flow.fromIterable builds). */
    static Publisher of(Object... items) {
        return from(Arrays.asList(items).iterator());
    }

    /**
     * Every subscriber shares the captured iterator, so a test that holds the iterator can see how
     * far the source read.
     */
    static Publisher from(Iterator<?> it) {
        return s -> s.onSubscribe(new IteratorSubscription(s, it));
    }

    /** Emits the items, then fails with the given error. */
    static Publisher failing(RuntimeException error, Object... items) {
        Iterator<Object> values = Arrays.asList(items).iterator();
        return from(new Iterator<Object>() {
            @Override
            public boolean hasNext() {
                // Always true, so the source never completes on its own; once the items run out,
                // next throws the given error.
                return true;
            }

            @Override
            public Object next() {
                if (values.hasNext()) {
                    return values.next();
                }
                throw error;
            }
        });
    }
}
