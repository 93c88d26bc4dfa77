// Stand-in for OMID's JSON util (declaration only; see README).
package viewjson;

import org.json.JSONObject;

public class JsonUtil {
    public static JSONObject createJson(int x, int y, int width, int height) {
        // Ignores its arguments; the real util puts them in the object.
        return new JSONObject();
    }
}
