// Stand-in for Glide's DrawableTransformation (declaration only; see README).
package com.bumptech.glide.load.resource.bitmap;

import com.bumptech.glide.load.Transformation;

public class DrawableTransformation implements Transformation {
    /**
     * Both arguments are ignored here, unlike Glide.
     */
    public DrawableTransformation(Transformation wrapped, boolean isRequired) {
    }
}
