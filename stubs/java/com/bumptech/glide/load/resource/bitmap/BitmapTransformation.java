// Stand-in for Glide's BitmapTransformation (declaration only; see README).
package com.bumptech.glide.load.resource.bitmap;

import com.bumptech.glide.load.Transformation;

public abstract class BitmapTransformation implements Transformation {
}
