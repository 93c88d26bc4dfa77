// Stand-in for a Flurry analytics internal: JSON event base (declaration only; see README).
package analytics;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonEvent {
    public JSONObject toJson() throws JSONException {
        return new JSONObject();
    }
}
