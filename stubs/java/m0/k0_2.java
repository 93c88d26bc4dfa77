// Stand-in for AndroidX core's ViewCompat (hands on to the framework View; see README).
package m0;

import android.view.View;

public class k0_2 {

    // postOnAnimation
    public static void m(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
