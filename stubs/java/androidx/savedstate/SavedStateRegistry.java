// Stand-in for AndroidX savedstate's SavedStateRegistry: its SavedStateProvider (declaration only; see README).
package androidx.savedstate;

import android.os.Bundle;

public class SavedStateRegistry {

    public interface SavedStateProvider {
        Bundle saveState();
    }
}
