// Stand-in for AndroidX's SavedStateProvider (declaration only; see README).
package savedstate;

import android.os.Bundle;

public interface BundleProvider {
    Bundle saveState();
}
