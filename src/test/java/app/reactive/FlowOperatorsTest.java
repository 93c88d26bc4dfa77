/*
 * Exercises the individual subscriber operators by chaining each onto a Recorder. Each chain is
 * driven either by a cold Recorder source or by a PublishSubject that the test pushes into by
 * hand. Iterator-backed sources let a test see after an error whether the source was cancelled: if
 * it stopped, the iterator's next value is still the second one. Bounded Recorder demand tests
 * that operators hold items back until more is requested and complete only once buffered items are
 * out.
 */
package app.reactive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.smaato.sdk.core.flow.Function1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class FlowOperatorsTest {

    @Test
    public void mapTransformsItemsInOrderAndCompletes() {
        Recorder r = new Recorder(Long.MAX_VALUE);
        Recorder.of(1, 2, 3).subscribe(new MapSubscriber(r, x -> (Integer) x * 10));
        assertEquals(Arrays.asList(10, 20, 30), r.items);
        assertEquals(1, r.completions);
    }

    @Test
    public void throwingMapperCancelsSourceAndErrors() {
        IllegalStateException boom = new IllegalStateException("boom");
        Iterator<Integer> source = Arrays.asList(1, 2, 3).iterator();
        Recorder r = new Recorder(Long.MAX_VALUE);
        Recorder.from(source).subscribe(new MapSubscriber(r, x -> {
            throw boom;
        }));
        assertSame(boom, r.error);
        assertTrue(r.items.isEmpty());
        assertEquals(0, r.completions);
        // The source stopped after the first item.
        assertEquals(Integer.valueOf(2), source.next());
    }

    @Test
    public void throwingMapperEndsStreamWhenSourceGoesOn() {
        IllegalStateException boom = new IllegalStateException("boom");
        PublishSubject subject = new PublishSubject();
        Recorder r = new Recorder(Long.MAX_VALUE);
        subject.subscribe(new MapSubscriber(r, x -> {
            if ("bad".equals(x)) {
                throw boom;
            }
            return x;
        }));
        subject.onNext("bad");
        // Sent after the error; neither this item nor the later onComplete may reach the recorder.
        subject.onNext("ok");
        subject.onComplete();
        assertSame(boom, r.error);
        assertTrue(r.items.isEmpty());
        assertEquals(0, r.completions);
    }

    @Test
    public void flatMapKeepsQueuedInnerItemsUnderBoundedDemand() {
        PublishSubject outer = new PublishSubject();
        PublishSubject y = new PublishSubject();
        // Demand of one, so each further item waits for an explicit request.
        Recorder r = new Recorder(1);
        // x maps to a cold three-item source and y to a hot subject the test drives.
        outer.subscribe(new FlatMapSubscriber(r, k -> "x".equals(k) ? Recorder.of("x1", "x2", "x3") : y));
        outer.onNext("x");
        assertEquals(Collections.singletonList("x1"), r.items);
        r.subscription.request(1);
        outer.onNext("y");
        y.onNext("y1");
        // Trace: x2 went out on the first request(1); y1 arrives while x3 is still queued, so this
        // request(1) delivers x3 and y1 stays buffered.
        r.subscription.request(1);
        y.onComplete();
        assertEquals(Arrays.asList("x1", "x2", "x3"), r.items);
        // y1 has not been delivered yet, so the end of the source does not complete the stream.
        outer.onComplete();
        assertEquals(0, r.completions);
    }

    @Test
    public void flatMapSendsBufferedItemsWhenDemandArrivesAfterAllDone() {
        Recorder r = new Recorder(1);
        Recorder.of("x").subscribe(new FlatMapSubscriber(r, k -> Recorder.of("x1", "x2")));
        // The outer source and its only inner both finish during subscribe with x2 still buffered,
        // so completion must wait.
        assertEquals(Collections.singletonList("x1"), r.items);
        r.subscription.request(1);
        assertEquals(Arrays.asList("x1", "x2"), r.items);
        // Completion follows the buffered x2, not the end of the sources.
        assertEquals(1, r.completions);
    }

    @Test
    public void flatMapMapperErrorDisposesActiveInners() {
        IllegalStateException boom = new IllegalStateException("boom");
        PublishSubject outer = new PublishSubject();
        PublishSubject inner = new PublishSubject();
        Recorder r = new Recorder(Long.MAX_VALUE);
        outer.subscribe(new FlatMapSubscriber(r, k -> {
            if ("bad".equals(k)) {
                throw boom;
            }
            return inner;
        }));
        outer.onNext("ok");
        outer.onNext("bad");
        // inner was subscribed for ok; once the mapper throws on bad, this item must be dropped
        // because that inner was disposed.
        inner.onNext("late");
        assertSame(boom, r.error);
        assertTrue(r.items.isEmpty());
    }

    @Test
    public void distinctDropsItemsWhoseKeyEqualsThePreviousKey() {
        Recorder r = new Recorder(Long.MAX_VALUE);
        // "a" and "A" give equal but separate key strings.
        Recorder.of("a", "A", "b", "B", "a").subscribe(new DistinctUntilChangedSubscriber(r, x -> ((String) x).toLowerCase()));
        // The final a passes because it is compared only with the key just before it, b, not with
        // every earlier key.
        assertEquals(Arrays.asList("a", "b", "a"), r.items);
        assertEquals(1, r.completions);
    }

    @Test
    public void throwingDistinctKeyCancelsSource() {
        IllegalStateException boom = new IllegalStateException("boom");
        Iterator<Integer> source = Arrays.asList(1, 2, 3).iterator();
        Recorder r = new Recorder(Long.MAX_VALUE);
        Recorder.from(source).subscribe(new DistinctUntilChangedSubscriber(r, x -> {
            throw boom;
        }));
        assertSame(boom, r.error);
        assertEquals(0, r.completions);
        // The throwing key function cancelled the source after the first item.
        assertEquals(Integer.valueOf(2), source.next());
    }

    @Test
    public void errorResumeSwitchesToFallbackWithUnmetDemand() {
        IllegalStateException boom = new IllegalStateException("boom");
        List<Throwable> seen = new ArrayList<>();
        Function1 resume = t -> {
            seen.add((Throwable) t);
            return Recorder.of(2, 3, 4);
        };
        // Demand of three: the source's 1 uses one, so the fallback inherits two and emits 2 and
        // 3, while 4 waits for the extra request.
        Recorder r = new Recorder(3);
        Recorder.failing(boom, 1).subscribe(new OnErrorResumeSubscriber(r, resume));
        // The resume function is called exactly once, with the source's own error.
        assertEquals(Collections.singletonList(boom), seen);
        assertEquals(Arrays.asList(1, 2, 3), r.items);
        r.subscription.request(1);
        assertEquals(Arrays.asList(1, 2, 3, 4), r.items);
        assertEquals(1, r.completions);
        // The swallowed error never reaches the subscriber.
        assertNull(r.error);
    }

    @Test
    public void switchIfEmptySubscribesFallbackOnlyForEmptySource() {
        // Demand of two carries into the fallback, which emits both 7 and 8.
        Recorder empty = new Recorder(2);
        Recorder.of().subscribe(new SwitchIfEmptySubscriber(empty, () -> Recorder.of(7, 8)));
        assertEquals(Arrays.asList(7, 8), empty.items);
        assertEquals(1, empty.completions);

        Recorder full = new Recorder(2);
        Recorder.of(1).subscribe(new SwitchIfEmptySubscriber(full, () -> Recorder.of(7, 8)));
        // A source that has an item keeps its own output; the fallback's items do not appear.
        assertEquals(Collections.singletonList(1), full.items);
        assertEquals(1, full.completions);
    }

    @Test
    public void startWithPrefixesFirstItemAndSkipsEmptySource() {
        Recorder r = new Recorder(Long.MAX_VALUE);
        Recorder.of(1, 2).subscribe(new PrependSubscriber(r, 0));
        assertEquals(Arrays.asList(0, 1, 2), r.items);
        assertEquals(1, r.completions);

        // With an empty source the prefix 0 is not emitted and the stream just completes.
        Recorder empty = new Recorder(Long.MAX_VALUE);
        Recorder.of().subscribe(new PrependSubscriber(empty, 0));
        assertTrue(empty.items.isEmpty());
        assertEquals(1, empty.completions);
    }

    @Test
    public void takeFirstEmitsFirstItemCompletesAndStopsSource() {
        Iterator<Integer> source = Arrays.asList(1, 2, 3).iterator();
        Recorder r = new Recorder(Long.MAX_VALUE);
        Recorder.from(source).subscribe(new TakeFirstSubscriber(r));
        assertEquals(Collections.singletonList(1), r.items);
        assertEquals(1, r.completions);
        // The source was cancelled right after item 1, leaving 2 next in the iterator.
        assertEquals(Integer.valueOf(2), source.next());
    }

    @Test
    public void takeFirstIgnoresItemsSentWhileTheFirstIsForwarded() {
        PublishSubject subject = new PublishSubject();
        // Demand of one, matching the single item the operator may forward.
        Recorder r = new Recorder(1);
        // Forwarding the first item makes the source send a second one.
        subject.subscribe(new TakeFirstSubscriber(new MapSubscriber(r, x -> {
            if (x.equals(1)) {
                subject.onNext(2);
            }
            return x;
        })));
        subject.onNext(1);
        // The 2 sent re-entrantly is dropped, and completion follows the first item.
        assertEquals(Collections.singletonList(1), r.items);
        assertEquals(1, r.completions);
    }

    @Test
    public void disposedSubscriberForwardsNothingMore() {
        // Demand of one delivers 1 during subscribe; 2 and 3 wait.
        Recorder r = new Recorder(1);
        DisposableSubscriber disposable = new DisposableSubscriber(r);
        Recorder.of(1, 2, 3).subscribe(disposable);
        List<Object> bag = new ArrayList<>();
        // addTo adds the subscriber itself to the given collection.
        disposable.addTo(bag);
        assertEquals(Collections.singletonList(disposable), bag);
        disposable.dispose();
        // Requests after dispose pass nothing on: neither 2 and 3 nor the completion.
        disposable.request(2);
        assertEquals(Collections.singletonList(1), r.items);
        assertEquals(0, r.completions);
    }

    @Test
    public void earlyDemandIsRequestedWhenUpstreamArrives() {
        // The recorder asks for nothing itself, so all demand comes through tracking.
        Recorder r = new Recorder(0);
        RequestTrackingSubscriber tracking = new RequestTrackingSubscriber(r);
        // Requested before any upstream exists; the 2 is stored and forwarded when the source
        // subscribes, giving 1 and 2 at once.
        tracking.request(2);
        Recorder.of(1, 2, 3).subscribe(tracking);
        assertEquals(Arrays.asList(1, 2), r.items);
        tracking.request(1);
        assertEquals(Arrays.asList(1, 2, 3), r.items);
        assertEquals(1, r.completions);
    }
}
