/*
 * Checks that DoOnFlow runs its item action for each item in order and its completion action after
 * them, while the items and the completion still reach the subscriber unchanged.
 */
package app.reactive;

import static org.junit.Assert.assertEquals;

import com.smaato.sdk.core.flow.Action0;
import com.smaato.sdk.core.flow.Action1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DoOnFlowTest {

    @Test
    public void actionsRunForEachItemAndAtCompletion() {
        List<Object> log = new ArrayList<>();
        Action1 onNext = x -> log.add("next " + x);
        Action0 onComplete = () -> log.add("complete");
        // Unbounded demand, so the source emits everything during subscribe.
        Recorder r = new Recorder(Long.MAX_VALUE);
        new DoOnFlow(Recorder.of(1, 2), onNext, onComplete).subscribe(r);
        assertEquals(Arrays.asList("next 1", "next 2", "complete"), log);
        assertEquals(Arrays.asList(1, 2), r.items);
        assertEquals(1, r.completions);
    }
}
