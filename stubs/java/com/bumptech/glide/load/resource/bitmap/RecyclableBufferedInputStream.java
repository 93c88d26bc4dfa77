// Stand-in for Glide's RecyclableBufferedInputStream, its buffer and mark limit (declaration only; see README).
package com.bumptech.glide.load.resource.bitmap;

public class RecyclableBufferedInputStream {
    public int marklimit;
    public byte[] buf;
}
