// Stand-in for Glide's Lifecycle (declaration only; see README).
package com.bumptech.glide.manager;

public interface Lifecycle {
    void addListener(Object listener);
}
