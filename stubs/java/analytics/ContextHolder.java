// Stand-in for Flurry's context holder (declaration only; see README).
package analytics;

import android.content.Context;

public class ContextHolder {
    public static Context context;

    public static Context getContext() {
        return context;
    }
}
