// Stand-in for Glide's ModelLoaderFactory (declaration only; see README).
package com.bumptech.glide.load.model;

public interface ModelLoaderFactory {
    ModelLoader build(MultiModelLoaderFactory multiFactory);
}
