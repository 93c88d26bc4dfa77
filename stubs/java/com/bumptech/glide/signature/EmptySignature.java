// Stand-in for Glide's EmptySignature (declaration only; see README).
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

public class EmptySignature implements Key {
    public static final EmptySignature EMPTY_KEY = new EmptySignature();
}
