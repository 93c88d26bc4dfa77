/*
 * Checks OperatorFlow2 chained on itself: mode 0 filters, mode 1 prefixes a value, and mode 2
 * switches to a fallback publisher when nothing comes through.
 */
package app.reactive;

import static org.junit.Assert.assertEquals;

import com.smaato.sdk.core.flow.Predicate1;

import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.Test;

public class OperatorFlow2Test {

    @Test
    public void filterThenStartWithEmitsPrefixAndPassingItems() {
        OperatorFlow2 even = new OperatorFlow2(Recorder.of(1, 2, 3, 4), (Predicate1) x -> (Integer) x % 2 == 0, 0);
        OperatorFlow2 prefixed = new OperatorFlow2(even, 0, 1);
        Recorder r = new Recorder(Long.MAX_VALUE);
        prefixed.subscribe(r);
        assertEquals(Arrays.asList(0, 2, 4), r.items);
        assertEquals(1, r.completions);
    }

    @Test
    public void filteredOutSourceSwitchesToFallback() {
        OperatorFlow2 none = new OperatorFlow2(Recorder.of(1, 3), (Predicate1) x -> (Integer) x % 2 == 0, 0);
        // Both odd items are filtered out, so the filtered flow completes empty and the callable's
        // source supplies 8.
        OperatorFlow2 fallback = new OperatorFlow2(none, (Callable<Object>) () -> Recorder.of(8), 2);
        Recorder r = new Recorder(Long.MAX_VALUE);
        fallback.subscribe(r);
        assertEquals(Arrays.asList(8), r.items);
        assertEquals(1, r.completions);
    }
}
