/*
 * Runnable that advances the _tick counter on the given ANRHandler by one each time it runs.
 */
package app.diagnostics;

public final class CounterIncrementer implements Runnable {
    @Override
    public final void run() {
        // The modulo wraps before int overflow: at Integer.MAX_VALUE - 1 the sum is MAX_VALUE, and
        // MAX_VALUE % MAX_VALUE gives 0.
        target._tick = (target._tick + 1) % Integer.MAX_VALUE;
    }

    public CounterIncrementer(com.ironsource.environment.ANRHandler counter) {
        target = counter;
    }

    public final com.ironsource.environment.ANRHandler target;
}
