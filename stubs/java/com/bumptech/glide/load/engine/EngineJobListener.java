// Stand-in for Glide's EngineJobListener (declaration only; see README).
package com.bumptech.glide.load.engine;

public class EngineJobListener {
}
