/*
 * JSON object preset with a single boolean isInstalled entry taken from the constructor.
 */
package app.diagnostics;

import org.json.JSONException;
import org.json.JSONObject;

public final class InstallInfoJson extends JSONObject {
    public InstallInfoJson(final boolean isInstalled) throws JSONException {
        this.put("isInstalled", isInstalled);
    }
}
