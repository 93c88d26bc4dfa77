/*
 * Runnable that runs a task and then marks an AtomicBoolean true.
 */
package core.functional;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RunThenSetFlag implements Runnable {
    public final int kind;
    public final AtomicBoolean flag;
    public final Runnable task;

    public RunThenSetFlag(final Runnable task, final AtomicBoolean flag, final int kind) {
        this.kind = kind;
        this.task = task;
        this.flag = flag;
    }

    @Override
    public void run() {
        task.run();
        // Set only after task.run returns; if the task throws, the flag stays unchanged.
        flag.set(true);
    }
}
