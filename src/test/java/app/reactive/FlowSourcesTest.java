/*
 * Checks the basic sources and subscriptions: the iterator source built by Recorder,
 * BufferedEmitter, CallableFlow in its modes, CallableSubscription, EmptyFlow and
 * ConcatSubscriber. Most tests start the Recorder with zero demand and call request by hand. This
 * shows that items, producer calls and completion all wait for demand, and that unused demand is
 * carried forward.
 */
package app.reactive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.smaato.sdk.core.flow.Action0;
import com.smaato.sdk.core.flow.Publisher;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Callable;

import org.junit.Test;

public class FlowSourcesTest {

    @Test
    public void iterableSourceEmitsOnDemandInOrderThenCompletes() {
        // Zero initial demand, so nothing flows until the test requests.
        Recorder r = new Recorder(0);
        Recorder.of(1, 2, 3).subscribe(r);
        r.subscription.request(2);
        assertEquals(Arrays.asList(1, 2), r.items);
        assertEquals(0, r.completions);
        // Asking for more than remains emits the last item and completes, and the excess demand is
        // not an error.
        r.subscription.request(5);
        assertEquals(Arrays.asList(1, 2, 3), r.items);
        assertEquals(1, r.completions);
        assertNull(r.error);
    }

    @Test
    public void requestFromInsideOnNextAddsToDemand() {
        Recorder r = new Recorder(1);
        // Five more are asked for while the first item is delivered.
        Recorder.of(1, 2, 3, 4, 5, 6, 7, 8).subscribe(new MapSubscriber(r, x -> {
            if (r.items.isEmpty()) {
                r.subscription.request(5);
            }
            return x;
        }));
        // One initial request plus five made inside onNext gives six items; 7 and 8 stay unsent.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6), r.items);
    }

    @Test
    public void nonPositiveRequestIsSignalledAsError() {
        Recorder r = new Recorder(0);
        Recorder.of(1).subscribe(r);
        // Zero is not a valid request, so the source signals IllegalArgumentException instead of
        // emitting.
        r.subscription.request(0);
        assertTrue(r.error instanceof IllegalArgumentException);
        assertTrue(r.items.isEmpty());
    }

    @Test
    public void emitterHoldsItemsUntilRequestedAndTerminatesAfterThem() {
        Recorder r = new Recorder(0);
        BufferedEmitter emitter = new BufferedEmitter(r);
        r.onSubscribe(emitter);
        emitter.onNext("a");
        emitter.onNext("b");
        // The completion is queued behind the buffered items, not delivered at once.
        emitter.onComplete();
        assertTrue(r.items.isEmpty());
        emitter.request(1);
        assertEquals(Collections.singletonList("a"), r.items);
        assertEquals(0, r.completions);
        emitter.request(1);
        assertEquals(Arrays.asList("a", "b"), r.items);
        assertEquals(1, r.completions);
    }

    @Test
    public void errorFlowSignalsTheSuppliedThrowable() {
        IllegalStateException boom = new IllegalStateException("boom");
        Recorder r = new Recorder(1);
        // In mode 0 the producer's return value is signalled as the error rather than emitted as
        // an item.
        new CallableFlow(() -> boom, 0).subscribe(r);
        assertSame(boom, r.error);
        assertTrue(r.items.isEmpty());
    }

    @Test
    public void callableFlowRunsProducerOnlyOnRequest() {
        int[] calls = {0};
        Callable<Object> producer = () -> {
            calls[0]++;
            return "v";
        };
        Recorder r = new Recorder(0);
        new CallableFlow(producer, 1).subscribe(r);
        // Subscribing alone does not call the producer; it runs on the first request.
        assertEquals(0, calls[0]);
        r.subscription.request(1);
        assertEquals(1, calls[0]);
        assertEquals(Collections.singletonList("v"), r.items);
        assertEquals(1, r.completions);
    }

    @Test
    public void callableRunsOnceAndNotAfterCancel() {
        int[] calls = {0};
        Callable<Object> producer = () -> ++calls[0];
        Recorder r = new Recorder(1);
        new CallableFlow(producer, 1).subscribe(r);
        r.subscription.request(1);
        assertEquals(Collections.singletonList(1), r.items);
        assertEquals(1, r.completions);

        Recorder cancelled = new Recorder(0);
        new CallableFlow(producer, 1).subscribe(cancelled);
        // Cancelled before any request, so the later request never calls the producer and the
        // count stays at one from the first flow.
        cancelled.subscription.cancel();
        cancelled.subscription.request(1);
        assertEquals(1, calls[0]);
        assertTrue(cancelled.items.isEmpty());
    }

    @Test
    public void nullFromProducerIsAnErrorOnlyWhenAValueIsRequired() {
        Recorder required = new Recorder(1);
        // Mode 1 requires a value, so a null result becomes a NullPointerException; mode 2 below
        // treats null as no value and completes empty.
        new CallableFlow(() -> null, 1).subscribe(required);
        assertTrue(required.error instanceof NullPointerException);
        assertEquals(0, required.completions);

        Recorder optional = new Recorder(1);
        new CallableFlow(() -> null, 2).subscribe(optional);
        assertNull(optional.error);
        assertTrue(optional.items.isEmpty());
        assertEquals(1, optional.completions);
    }

    @Test
    public void actionSubscriptionRunsActionThenCompletes() {
        int[] runs = {0};
        Recorder r = new Recorder(0);
        // The cast fixes the lambda's type so the Action0 form is used; in mode 2 the action runs
        // on request and completion follows with no item.
        r.onSubscribe(new CallableSubscription(r, (Action0) () -> runs[0]++, 2));
        r.subscription.request(1);
        assertEquals(1, runs[0]);
        assertEquals(1, r.completions);
        assertTrue(r.items.isEmpty());
    }

    @Test
    public void emptyFlowCompletesWithoutItems() {
        Recorder r = new Recorder(1);
        new EmptyFlow().subscribe(r);
        assertTrue(r.items.isEmpty());
        assertEquals(1, r.completions);
    }

    @Test
    public void concatEmitsSourcesInOrderCarryingUnmetDemand() {
        Recorder r = new Recorder(0);
        ConcatSubscriber concat = new ConcatSubscriber(r, new Publisher[]{Recorder.of(1, 2), Recorder.of(3, 4)});
        r.onSubscribe(concat);
        // The first onComplete subscribes the first source (as Flow.concat does).
        concat.onComplete();
        // Three requested: the first source gives 1 and 2, and the remaining one carries into the
        // second source for 3.
        concat.request(3);
        assertEquals(Arrays.asList(1, 2, 3), r.items);
        assertEquals(0, r.completions);
        concat.request(1);
        assertEquals(Arrays.asList(1, 2, 3, 4), r.items);
        // Completion comes only after the last source ends.
        assertEquals(1, r.completions);
    }
}
