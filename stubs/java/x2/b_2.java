// Stand-in for Glide's ResourceWeakReference, shrunk (declaration only; see README).
package x2;

import java.lang.ref.WeakReference;

public class b_2 extends WeakReference {
    public b_2(Object referent) {
        super(referent);
    }
}
