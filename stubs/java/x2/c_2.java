// Stand-in for Glide's ActiveResources, shrunk (declaration only; see README).
package x2;

import java.lang.ref.ReferenceQueue;

public class c_2 {
    public ReferenceQueue d;

    public void b(b_2 reference) {
    }
}
