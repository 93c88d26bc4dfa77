// Stand-in for Glide's DiskCache (declaration only; see README).
package com.bumptech.glide.load.engine.cache;

import com.bumptech.glide.load.Key;

import java.io.File;

public interface DiskCache {
    File get(Key key);

    void clear();
}
