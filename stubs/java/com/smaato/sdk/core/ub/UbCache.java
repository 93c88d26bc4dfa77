// Stand-in for Smaato SDK's UbCache (declaration only; see README).
package com.smaato.sdk.core.ub;

public class UbCache {
    public UbCache(Object a0, Object a1) {
    }
}
