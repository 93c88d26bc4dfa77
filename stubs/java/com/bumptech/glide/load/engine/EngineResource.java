// Stand-in for Glide's EngineResource and its ResourceListener (declaration only; see README).
package com.bumptech.glide.load.engine;

import com.bumptech.glide.load.Key;

public class EngineResource {
    public interface ResourceListener {
        void onResourceReleased(Key key, EngineResource resource);
    }
}
