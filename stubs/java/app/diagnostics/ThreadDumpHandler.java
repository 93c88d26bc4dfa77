// Stand-in for IronSource's crash reporter thread-dump hook (declaration only; see README).
package app.diagnostics;

public interface ThreadDumpHandler {
    void dump();

    void clear();
}
