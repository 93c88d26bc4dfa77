/*
 * Checks MultiSourceFlow in three modes picked by the constructor's second argument: 3 with an
 * array, 4 with an Iterable, and 1 with an emitter callback. The tests cover emission bounded by
 * demand and completion on an empty source. They also cover how a null element or a failing
 * iterator ends the stream with an error.
 */
package app.reactive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.flow.Emitter;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class MultiSourceFlowTest {

    @Test
    public void arraySourceEmitsOnDemandInOrderThenCompletes() {
        Recorder r = new Recorder(2);
        new MultiSourceFlow(new Object[]{1, 2, 3}, 3).subscribe(r);
        // Demand of two stops after 2 without completing; the third item and the completion follow
        // one more request.
        assertEquals(Arrays.asList(1, 2), r.items);
        assertEquals(0, r.completions);
        r.subscription.request(1);
        assertEquals(Arrays.asList(1, 2, 3), r.items);
        assertEquals(1, r.completions);
    }

    @Test
    public void arrayRequestFromInsideOnNextAddsOnlyThatMuch() {
        Recorder r = new Recorder(2);
        new MultiSourceFlow(new Object[]{1, 2, 3, 4, 5}, 3).subscribe(new MapSubscriber(r, x -> {
            if (r.items.isEmpty()) {
                r.subscription.request(1);
            }
            return x;
        }));
        // A request of 1 made while item 1 is delivered raises total demand from 2 to 3, so 1, 2
        // and 3 arrive and 4 waits.
        assertEquals(Arrays.asList(1, 2, 3), r.items);
        assertEquals(0, r.completions);
    }

    @Test
    public void nullArrayElementEndsWithErrorNamingItsIndex() {
        Recorder r = new Recorder(Long.MAX_VALUE);
        new MultiSourceFlow(new Object[]{1, null, 3}, 3).subscribe(r);
        // Item 1 goes out before the null at index 1 stops the stream.
        assertEquals(Collections.singletonList(1), r.items);
        assertTrue(r.error instanceof NullPointerException);
        assertEquals("The element at index 1 is null", r.error.getMessage());
    }

    @Test
    public void iterableSourceCompletesWhenEmptyAndErrorsWhenIteratorFails() {
        Recorder empty = new Recorder(1);
        new MultiSourceFlow(Collections.emptyList(), 4).subscribe(empty);
        assertEquals(1, empty.completions);

        IllegalStateException boom = new IllegalStateException("boom");
        // Fails as soon as iterator() is called, so the error comes before any item.
        Iterable<Object> broken = () -> {
            throw boom;
        };
        Recorder failed = new Recorder(1);
        new MultiSourceFlow(broken, 4).subscribe(failed);
        assertSame(boom, failed.error);
        assertEquals(0, failed.completions);
    }

    @Test
    public void createHandsAnEmitterToTheCallback() {
        Action1 callback = e -> {
            ((Emitter) e).onNext("a");
            ((Emitter) e).onNext("b");
            ((Emitter) e).onComplete();
        };
        Recorder r = new Recorder(Long.MAX_VALUE);
        // The callback pushes all three signals synchronously inside subscribe.
        new MultiSourceFlow(callback, 1).subscribe(r);
        assertEquals(Arrays.asList("a", "b"), r.items);
        assertEquals(1, r.completions);
        assertNull(r.error);
    }
}
