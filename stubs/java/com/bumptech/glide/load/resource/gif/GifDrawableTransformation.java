// Stand-in for Glide's GifDrawableTransformation (declaration only; see README).
package com.bumptech.glide.load.resource.gif;

import com.bumptech.glide.load.Transformation;

public class GifDrawableTransformation implements Transformation {
    /**
     * Ignored here; Glide wraps it.
     */
    public GifDrawableTransformation(Transformation wrapped) {
    }
}
