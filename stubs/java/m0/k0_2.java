// Stand-in for AndroidX core's ViewCompat (declaration only; see README).
package m0;

import android.view.View;

public class k0_2 {

    public static void m(View view, Runnable action) {
    }
}
