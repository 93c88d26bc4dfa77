// Stand-in for Glide's Options (its values map; see README).
package com.bumptech.glide.load;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

public class Options {
    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

    @Override
    public boolean equals(Object o) {
        return o instanceof Options && values.equals(((Options) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
