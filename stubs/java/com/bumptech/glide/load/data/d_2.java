// Stand-in for Glide's DataFetcher.DataCallback (declaration only; see README).
package com.bumptech.glide.load.data;

public interface d_2 {
    void b(Exception e);

    void h(Object data);
}
