// Stand-in for Glide's CachedHashCodeArrayMap, shrunk (a plain HashMap; see README).
package n3;

import java.util.HashMap;

public class c_2 extends HashMap {
    public void i(c_2 other) {
        putAll(other);
    }
}
