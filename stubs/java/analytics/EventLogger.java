// Stand-in for Flurry's event logger (declaration only; see README).
package analytics;

import java.util.Map;

public class EventLogger {
    public static EventLogger getInstance() {
        return new EventLogger();
    }

    public void logEvent(String name, Map params, boolean timed, boolean flag) {
    }
}
