// Stand-in for a cleaner's reference (declaration only; see README).
package cleanup;

import java.lang.ref.WeakReference;

public class CleanableReference extends WeakReference {
    public boolean cleaned;

    public CleanableReference(Object referent) {
        super(referent);
    }
}
