/*
 * Checks OperatorFlow with stages chosen by its mode argument: 3 maps, 1 drops repeats, 2
 * flat-maps and 4 resumes after an error. It also checks that an error from the source passes
 * unchanged through map and distinct.
 */
package app.reactive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class OperatorFlowTest {

    @Test
    public void chainedOperatorsEmitItemsInOrderAndComplete() {
        OperatorFlow mapped = new OperatorFlow(Recorder.of(1, 2, 2, 3), x -> (Integer) x * 10, 3);
        OperatorFlow distinct = new OperatorFlow(mapped, x -> x, 1);
        OperatorFlow flat = new OperatorFlow(distinct, x -> Recorder.of(x, (Integer) x + 1), 2);
        OperatorFlow resumed = new OperatorFlow(flat, t -> Recorder.of(-1), 4);
        Recorder r = new Recorder(Long.MAX_VALUE);
        resumed.subscribe(r);
        // Trace: 1, 2, 2, 3 map to 10, 20, 20, 30; the repeated 20 is dropped; each remaining x
        // expands to x and x+1; the resume stage is never used because nothing fails.
        assertEquals(Arrays.asList(10, 11, 20, 21, 30, 31), r.items);
        assertEquals(1, r.completions);
    }

    @Test
    public void errorPassesThroughOperatorsToOnError() {
        IllegalStateException boom = new IllegalStateException("boom");
        OperatorFlow mapped = new OperatorFlow(Recorder.failing(boom, 1), x -> (Integer) x + 1, 3);
        OperatorFlow distinct = new OperatorFlow(mapped, x -> x, 1);
        Recorder r = new Recorder(Long.MAX_VALUE);
        distinct.subscribe(r);
        // 1 is mapped to 2 before the source throws.
        assertEquals(Collections.singletonList(2), r.items);
        assertSame(boom, r.error);
        assertEquals(0, r.completions);
    }
}
