// Stand-in for Smaato SDK's AdCache (declaration only; see README).
package com.smaato.sdk.core.ub;

public class AdCache<K, V> {
    public AdCache(int size, Object factory) {
    }
}
