// Stand-in for Glide's DownsampleStrategy (declaration only; see README).
package com.bumptech.glide.load.resource.bitmap;

public class DownsampleStrategy {
}
