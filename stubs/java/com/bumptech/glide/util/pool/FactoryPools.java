// Stand-in for Glide's FactoryPools, for its Factory (declaration only; see README).
package com.bumptech.glide.util.pool;

public class FactoryPools {
    public interface Factory {
        Object create();
    }
}
