// Stand-in for OkHttp's connection pool cleanup (declaration only; see README).
package net;

public class ConnectionCleaner {
    public long cleanup(long nowNanos) {
        return -1L;
    }
}
