// Stand-in for Glide's DecodeJob and its DiskCacheProvider (declaration only; see README).
package com.bumptech.glide.load.engine;

import androidx.core.util.Pools;

public class DecodeJob {
    public DecodeJob(DiskCacheProvider diskCacheProvider, Pools.Pool pool) {
    }

    public interface DiskCacheProvider {
    }
}
