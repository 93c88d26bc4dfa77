// Stand-in for Glide's BitmapPool (declaration only; see README).
package com.bumptech.glide.load.engine.bitmap_recycle;

public class BitmapPool {
}
