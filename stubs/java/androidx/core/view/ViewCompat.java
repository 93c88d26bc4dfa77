// Stand-in for AndroidX core's ViewCompat (hands on to the framework View; see README).
package androidx.core.view;

import android.view.View;

public class ViewCompat {

    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
