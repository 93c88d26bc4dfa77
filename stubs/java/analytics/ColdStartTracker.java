// Stand-in for a Flurry analytics internal: cold start tracker (declaration only; see README).
package analytics;

public class ColdStartTracker {
    public static ColdStartTracker instance;
    public Message pending;
    public long createdNanos;
    public long startedNanos;
}
