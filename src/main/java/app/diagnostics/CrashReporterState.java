/*
 * lastThreadDump is static and shared by every instance. kind is fixed for each instance, while
 * configId and configFlag stay writable after construction.
 */
package app.diagnostics;

/**
 * State of the crash reporter: the last thread dump (written by ThreadDumper) and the config that
 * ConfigLoader reads (configId, configFlag). DumpHolder keeps one instance.
 */
public final class CrashReporterState {
    public static String lastThreadDump;

    public final int kind;
    public String configId;
    public boolean configFlag;

    public CrashReporterState(int kind) {
        this.kind = kind;
    }
}
