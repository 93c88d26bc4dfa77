// Stand-in for Glide's ModelLoader (declaration only; see README).
package com.bumptech.glide.load.model;

public interface ModelLoader {
}
