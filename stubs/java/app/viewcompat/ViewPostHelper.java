// Stand-in for AndroidX's ViewCompat.postOnAnimationDelayed (declaration only; see README).
package app.viewcompat;

import android.view.View;

public class ViewPostHelper {
    public static void postOnAnimationDelayed(View view, Runnable action, long delayMillis) {
        view.postOnAnimationDelayed(action, delayMillis);
    }
}
