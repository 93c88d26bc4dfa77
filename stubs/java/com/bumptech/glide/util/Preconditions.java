// Stand-in for Glide's Preconditions (its null check; see README).
package com.bumptech.glide.util;

public class Preconditions {
    public static Object checkNotNull(Object o) {
        if (o == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return o;
    }
}
