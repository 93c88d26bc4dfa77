// Stand-in for OkHttp's connection pool, whose cleanup runnable calls cleanup and waits on it (declaration only; see README).
package net;

public class ConnectionCleaner {
    public long cleanup(long nowNanos) {
        // Always -1; the real pool returns -1 only when it holds no connections.
        return -1L;
    }
}
