// Stand-in for Glide's LockedResource (declaration only; see README).
package com.bumptech.glide.load.engine;

public class LockedResource {
}
