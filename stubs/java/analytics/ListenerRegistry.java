// Stand-in for a Flurry analytics internal: listener registry (declaration only; see README).
package analytics;

public class ListenerRegistry {
    public void register(ReportTask task) {
    }
}
