// Stand-in for a Smaato flow operator's subscriber; it applies the function to each item (see README).
package analytics;

import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

public class FunctionSubscriber implements Subscriber {
    public final Subscriber downstream;
    public final Function1 mapper;
    public Subscription upstream;
    public boolean done;

    public FunctionSubscriber(Subscriber downstream, Function1 mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        upstream = subscription;
        downstream.onSubscribe(subscription);
    }

    // A throwing mapper cancels the source and ends the stream with that error.
    @Override
    public void onNext(Object value) {
        if (done) {
            return;
        }
        Object mapped;
        try {
            mapped = mapper.apply(value);
        } catch (Throwable t) {
            upstream.cancel();
            onError(t);
            return;
        }
        downstream.onNext(mapped);
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }
}
