// Stand-in for a Flurry analytics internal: reporter base (declaration only; see README).
package analytics;

public abstract class BaseReporter {
    public void publish(Object value) {
    }
}
