// Stand-in for OkHttp's DiskLruCache (declaration only; see README).
package okhttp3.internal.cache;

public class DiskLruCache {
    public boolean initialized;
    public boolean closed;
    public boolean mostRecentTrimFailed;
    public boolean mostRecentRebuildFailed;
    public int redundantOpCount;
    public Object journalWriter;

    public void trimToSize() throws java.io.IOException {
    }

    public boolean journalRebuildRequired() {
        // Always false, unlike the real cache, which checks redundantOpCount.
        return false;
    }

    public void rebuildJournal() throws java.io.IOException {
    }
}
