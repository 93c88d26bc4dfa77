// Stand-in for Glide's Options (its values map; see README).
package com.bumptech.glide.load;

public class Options {
    public final n3.c_2 values = new n3.c_2();

    @Override
    public boolean equals(Object o) {
        return o instanceof Options && values.equals(((Options) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
