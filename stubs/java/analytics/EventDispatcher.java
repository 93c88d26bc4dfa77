// Stand-in for a Flurry analytics internal: event dispatcher (declaration only; see README).
package analytics;

import java.util.concurrent.ConcurrentLinkedQueue;

public class EventDispatcher {
    public int state;
    public EventStorage storage;
    public ConcurrentLinkedQueue pendingEvents = new ConcurrentLinkedQueue();

    public EventDispatcher() {
    }

    public EventDispatcher(FilterStage next) {
    }

    public static void deliver(EventDispatcher dispatcher, BaseEvent event) {
    }

    public void process(BaseEvent event) {
    }

    public void submit(BaseEvent event) {
    }
}
