/*
 * Checks ExecutorFlow's two executor-switching modes with a queue executor that runs tasks only
 * when the test calls runAll. With the last constructor argument 0, items and completion are
 * delivered through executor tasks. With 1, subscribing to the source is itself deferred into a
 * task. Either way nothing reaches the recorder until the queue is drained.
 */
package app.reactive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

public class ExecutorFlowTest {
    // Collects tasks and runs them when asked, so the test decides when the executor works.
    static final class QueueExecutor implements Executor {
        final List<Runnable> tasks = new ArrayList<>();

        @Override
        public void execute(Runnable task) {
            tasks.add(task);
        }

        /**
         * Takes tasks from the front so they run in submission order, and keeps looping while
         * running tasks queue more.
         */
        void runAll() {
            while (!tasks.isEmpty()) {
                tasks.remove(0).run();
            }
        }
    }

    @Test
    public void observeOnDeliversItemsAndCompletionOnTheExecutor() {
        QueueExecutor executor = new QueueExecutor();
        Recorder r = new Recorder(Long.MAX_VALUE);
        new ExecutorFlow(Recorder.of(1, 2, 3), executor, 0).subscribe(r);
        // Nothing arrives during subscribe, because delivery waits for the executor.
        assertTrue(r.items.isEmpty());
        assertEquals(0, r.completions);
        executor.runAll();
        assertEquals(Arrays.asList(1, 2, 3), r.items);
        assertEquals(1, r.completions);
    }

    @Test
    public void subscribeOnSubscribesSourceInsideAnExecutorTask() {
        QueueExecutor executor = new QueueExecutor();
        Recorder r = new Recorder(Long.MAX_VALUE);
        new ExecutorFlow(Recorder.of(1, 2), executor, 1).subscribe(r);
        assertTrue(r.items.isEmpty());
        // The source has not been subscribed yet; exactly one task holds that work.
        assertEquals(1, executor.tasks.size());
        executor.runAll();
        assertEquals(Arrays.asList(1, 2), r.items);
        assertEquals(1, r.completions);
    }
}
