// Stand-in for AndroidX core's ActivityCompat (hands on to the framework; see README).
package androidx.core.app;

import android.app.Activity;
import android.content.Context;

public class ActivityCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /**
     * Has no check for empty permission names, unlike AndroidX, which throws
     * IllegalArgumentException for them.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
