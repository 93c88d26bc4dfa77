// Stand-in for Flurry's logger (the analytics pipeline's log calls; see README).
package analytics;

import android.util.Log;

public final class AnalyticsLog {
    public static void log(int priority, String message) {
        Log.println(priority, "Analytics", message);
    }
}
