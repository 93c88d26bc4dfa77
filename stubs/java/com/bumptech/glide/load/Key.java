// Stand-in for Glide's Key (declaration only; see README).
package com.bumptech.glide.load;

public interface Key {
}
