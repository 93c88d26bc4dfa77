/*
 * ANRListener that, when the app stops responding, snapshots the stacks of all live threads into
 * one text block and stores it in the static CrashReporterState.lastThreadDump for other code to
 * read after the event.
 */
package app.diagnostics;

import com.ironsource.environment.ANRListener;

import java.util.Map;

/**
 * Writes a text dump of every thread with a non-empty stack into
 * CrashReporterState.lastThreadDump, replacing the previous dump.
 */
public final class ThreadDumper implements ANRListener {
    @Override
    public final void onAppNotResponding() {
        Map<Thread, StackTraceElement[]> allStackTraces = Thread.getAllStackTraces();
        // 128 is only the initial capacity; the builder grows as the dump lengthens.
        StringBuilder sb = new StringBuilder(128);
        for (Thread thread : allStackTraces.keySet()) {
            // Each thread's stack is fetched again rather than taken from the map's values, so it
            // can differ from the map's snapshot; threads with no frames are left out.
            StackTraceElement[] stackTrace = thread.getStackTrace();
            if (stackTrace != null && stackTrace.length > 0) {
                sb.append("*** Thread Name ");
                sb.append(thread.getName());
                sb.append(" Thread ID ");
                sb.append(thread.getId());
                sb.append(" (");
                // Each header reads like "*** Thread Name main Thread ID 1 (RUNNABLE) ***",
                // followed by one line per frame with the thread's state appended.
                sb.append(thread.getState().toString());
                sb.append(") ***\n");
                for (StackTraceElement stackTraceElement : stackTrace) {
                    sb.append(stackTraceElement.toString());
                    sb.append(" ");
                    sb.append(thread.getState().toString());
                    sb.append("\n");
                }
            }
        }
        CrashReporterState.lastThreadDump = sb.toString();
    }

    /**
     * Does nothing; CrashReporterState.lastThreadDump keeps the last dump.
     */
    @Override
    public final void onANRHandlerDogGivingUp() {
    }
}
