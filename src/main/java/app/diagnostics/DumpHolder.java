/*
 * Holds one process-wide CrashReporterState; volatile, so a replacement is visible to all threads.
 */
package app.diagnostics;

public abstract class DumpHolder {
    public static volatile CrashReporterState dumper = new CrashReporterState(0);
}
