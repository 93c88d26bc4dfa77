// Stand-in for Glide's MultiModelLoaderFactory (declaration only; see README).
package com.bumptech.glide.load.model;

import androidx.core.util.Pools;

import java.util.ArrayList;

public class MultiModelLoaderFactory {
    public MultiModelLoaderFactory(Pools.Pool throwableListPool) {
    }

    public ArrayList build(Class modelClass) {
        return new ArrayList();
    }

    public ModelLoader build(Class modelClass, Class dataClass) {
        // Always null here; Glide throws when nothing matches.
        return null;
    }
}
