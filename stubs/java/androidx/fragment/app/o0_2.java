// Stand-in for AndroidX fragment's FragmentManager state saving (declaration only; see README).
package androidx.fragment.app;

import android.os.Bundle;

public class o0_2 {

    public Bundle V() {
        return null;
    }
}
