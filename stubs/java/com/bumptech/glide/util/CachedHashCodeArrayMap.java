// Stand-in for Glide's CachedHashCodeArrayMap (a plain HashMap; see README).
package com.bumptech.glide.util;

import java.util.HashMap;

public class CachedHashCodeArrayMap extends HashMap {
}
