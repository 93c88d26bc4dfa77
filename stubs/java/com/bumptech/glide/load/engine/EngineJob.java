// Stand-in for Glide's EngineJob (declaration only; see README).
package com.bumptech.glide.load.engine;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

public class EngineJob {
    /**
     * Keeps no argument, unlike Glide's EngineJob, which stores each one.
     */
    public EngineJob(GlideExecutor diskCacheExecutor, GlideExecutor sourceExecutor,
            GlideExecutor sourceUnlimitedExecutor, GlideExecutor animationExecutor,
            EngineJobListener engineJobListener, EngineResource.ResourceListener resourceListener, Pools.Pool pool) {
    }
}
