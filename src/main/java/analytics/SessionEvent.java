/*
 * Extends the parent event's JSON with a session id, elapsed start and end times, and a
 * current-state code.
 */
package analytics;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionEvent extends JsonEvent {
    public final long sessionId;
    public final long startTime;
    public final long endTime;
    public final int state;

    /**
     * The trackingMode argument is stored in the state field.
     */
    public SessionEvent(long sessionId, long startTime, long endTime, int trackingMode) {
        this.sessionId = sessionId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.state = trackingMode;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObject = super.toJson();
        jsonObject.put("fl.session.id", sessionId);
        jsonObject.put("fl.session.elapsed.start.time", startTime);
        // The end time is written only when it is not earlier than the start time. For example,
        // start 500 and end 0 omits the end key, while equal values keep it.
        if (endTime >= startTime) {
            jsonObject.put("fl.session.elapsed.end.time", endTime);
        }
        jsonObject.put("fl.session.id.current.state", state);
        return jsonObject;
    }
}
