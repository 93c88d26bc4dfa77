// Stand-in for Glide's Poolable, the key of a GroupedLinkedMap (declaration only; see README).
package com.bumptech.glide.load.engine.bitmap_recycle;

public interface Poolable {
    void offer();
}
