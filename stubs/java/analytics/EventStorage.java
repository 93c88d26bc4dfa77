// Stand-in for a Flurry analytics internal: event storage (declaration only; see README).
package analytics;

public class EventStorage {
    public void load() {
    }
}
