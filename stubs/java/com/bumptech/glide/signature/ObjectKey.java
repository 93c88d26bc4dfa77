// Stand-in for Glide's ObjectKey (declaration only; see README).
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

public class ObjectKey implements Key {
}
