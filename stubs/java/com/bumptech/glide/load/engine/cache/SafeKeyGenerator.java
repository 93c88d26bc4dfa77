// Stand-in for Glide's SafeKeyGenerator: its SHA-256 digest holder (declaration only; see README).
package com.bumptech.glide.load.engine.cache;

import java.security.MessageDigest;

public class SafeKeyGenerator {
    public static class PoolableDigestContainer {
        /**
         * The digest is dropped here; Glide's container keeps it.
         */
        public PoolableDigestContainer(MessageDigest messageDigest) {
        }
    }
}
