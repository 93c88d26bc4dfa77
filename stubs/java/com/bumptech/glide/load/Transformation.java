// Stand-in for Glide's Transformation (declaration only; see README).
package com.bumptech.glide.load;

public interface Transformation {
}
