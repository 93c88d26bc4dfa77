// Stand-in for Glide's DecodeHelper (declaration only; see README).
package com.bumptech.glide.load.engine;

public class DecodeHelper {
    public DiskCacheStrategy diskCacheStrategy;
}
