/*
 * Checks PublishSubject and ReplaySubject. The tests cover which items a subscriber sees depending
 * on when it joins, and what a late subscriber gets once the subject has already failed. In the
 * live cases the recorders start with zero demand, yet items still arrive.
 */
package app.reactive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class SubjectsTest {

    @Test
    public void publishSubjectPushesOnlyItemsAfterJoining() {
        PublishSubject subject = new PublishSubject();
        Recorder early = new Recorder(0);
        subject.subscribe(early);
        subject.onNext("a");
        Recorder late = new Recorder(0);
        subject.subscribe(late);
        subject.onNext("b");
        subject.onComplete();
        assertEquals(Arrays.asList("a", "b"), early.items);
        // late joined after a was sent, so it sees only b.
        assertEquals(Collections.singletonList("b"), late.items);
        assertEquals(1, early.completions);
        assertEquals(1, late.completions);
    }

    @Test
    public void publishSubjectWithoutSubscribersKeepsErrorAndLatestValue() {
        IllegalStateException boom = new IllegalStateException("boom");
        PublishSubject subject = new PublishSubject();
        subject.onNext("a");
        subject.onError(boom);
        Recorder late = new Recorder(1);
        subject.subscribe(late);
        assertSame(boom, late.error);
        assertEquals(0, late.completions);
        // The value sent before the error is kept in latestValue even though no one received it.
        assertEquals("a", subject.latestValue);
    }

    @Test
    public void replaySubjectReplaysLastItemsThenGoesLive() {
        // Buffer size 2: a is dropped when c arrives, so the late subscriber replays b and c and
        // then gets the live d.
        ReplaySubject subject = new ReplaySubject(2);
        subject.onNext("a");
        subject.onNext("b");
        subject.onNext("c");
        Recorder late = new Recorder(0);
        subject.subscribe(late);
        subject.onNext("d");
        assertEquals(Arrays.asList("b", "c", "d"), late.items);
    }

    @Test
    public void replaySubjectWithoutSubscribersReplaysThenReportsError() {
        IllegalStateException boom = new IllegalStateException("boom");
        ReplaySubject subject = new ReplaySubject(2);
        subject.onNext("a");
        subject.onError(boom);
        Recorder late = new Recorder(1);
        subject.subscribe(late);
        // The buffered a is replayed first, then the stored error, with no completion.
        assertEquals(Collections.singletonList("a"), late.items);
        assertSame(boom, late.error);
        assertEquals(0, late.completions);
        assertEquals("a", subject.latestValue);
    }
}
