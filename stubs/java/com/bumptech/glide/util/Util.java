// Stand-in for Glide's Util (equality and hash helpers; see README).
package com.bumptech.glide.util;

public class Util {
    public static boolean bothNullOrEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int hashCode(int hash, Object o) {
        return hash * 31 + (o == null ? 0 : o.hashCode());
    }

    public static int hashCode(int hash, boolean value) {
        return hash * 31 + (value ? 1 : 0);
    }
}
