// Stand-in for AndroidX fragment's FragmentManager (the framework FragmentManager; see README).
package androidx.fragment.app;

import android.os.Bundle;

public class FragmentManager {
    public final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Bundle saveAllStateInternal() {
        return null;
    }
}
