// Stand-in for a reference cleaner (declaration only; see README).
package cleanup;

import java.lang.ref.ReferenceQueue;
import java.util.Map;

public class ReferenceCleaner {
    public ReferenceQueue queue;
    public Map actions;
}
