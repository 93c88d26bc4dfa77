// Stand-in for Glide's Engine: its EngineJobFactory and DecodeJobFactory, the parts each new job is built from
// (declaration only; see README).
package com.bumptech.glide.load.engine;

public class Engine {

    public static class EngineJobFactory {
        public Object diskCacheExecutor;
        public Object sourceExecutor;
        public Object sourceUnlimitedExecutor;
        public Object animationExecutor;
        public Object engineJobListener;
        public Object resourceListener;
        public Object pool;
    }

    public static class DecodeJobFactory {
        public Object diskCacheProvider;
        public Object pool;
    }
}
