// Stand-in for AndroidX fragment's BackStackRecord (a framework FragmentTransaction; see README).
package androidx.fragment.app;

import android.app.FragmentTransaction;

public class a_2 {
    public final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        this.transaction = manager.manager.beginTransaction();
    }

    // replace
    public void h(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
    }

    // commit, or commitAllowingStateLoss
    public int d(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
