// Stand-in for Glide's GlideExecutor (declaration only; see README).
package com.bumptech.glide.load.engine.executor;

public class GlideExecutor {
}
