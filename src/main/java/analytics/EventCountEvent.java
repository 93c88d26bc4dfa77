/*
 * Extends the parent event's JSON with the number of events counted and a flag saying whether the
 * event set is complete, under two fixed keys.
 */
package analytics;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventCountEvent extends JsonEvent {
    public final int eventCount;
    public final boolean eventSetComplete;

    public EventCountEvent(int eventCount, boolean eventSetComplete) {
        this.eventCount = eventCount;
        this.eventSetComplete = eventSetComplete;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        // The parent's JSON is built first, so these two keys are added to it and overwrite any
        // parent keys with the same names.
        JSONObject jsonObject = super.toJson();

        jsonObject.put("fl.event.count", eventCount);
        jsonObject.put("fl.event.set.complete", eventSetComplete);

        return jsonObject;
    }
}
