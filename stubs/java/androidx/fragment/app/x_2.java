// Stand-in for an AndroidX fragment internal (declaration only; see README).
package androidx.fragment.app;

import android.os.Bundle;

public class x_2 {

    public static Bundle d(x_2 x) {
        return null;
    }
}
