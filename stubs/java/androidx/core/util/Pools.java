// Stand-in for AndroidX core's Pools (declaration only; see README).
package androidx.core.util;

public class Pools {
    public interface Pool {
    }
}
