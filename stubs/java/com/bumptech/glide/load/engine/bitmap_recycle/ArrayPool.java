// Stand-in for Glide's ArrayPool (declaration only; see README).
package com.bumptech.glide.load.engine.bitmap_recycle;

public interface ArrayPool {
    Object get(int size, Class arrayClass);

    void put(Object array);
}
