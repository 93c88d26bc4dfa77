// Stand-in for a Flurry analytics internal: event base (declaration only; see README).
package analytics;

public abstract class BaseEvent {
    public BaseEvent(JsonEvent payload) {
    }

    public abstract EventType getType();

    public void prepare() {
    }
}
