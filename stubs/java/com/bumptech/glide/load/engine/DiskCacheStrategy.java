// Stand-in for Glide's DiskCacheStrategy (declaration only; see README).
package com.bumptech.glide.load.engine;

public class DiskCacheStrategy {
    public static final DiskCacheStrategy AUTOMATIC = new DiskCacheStrategy();

    /**
     * Always false here; Glide's AUTOMATIC says true for remote data.
     */
    public boolean isDataCacheable(Object dataSource) {
        return false;
    }
}
