// Stand-in for Glide's ActiveResources and its ResourceWeakReference (declaration only; see README).
package com.bumptech.glide.load.engine;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class ActiveResources {
    public ReferenceQueue resourceReferenceQueue;

    /**
     * Empty here; Glide drops the entry and releases its resource.
     */
    public void cleanupActiveReference(ResourceWeakReference reference) {
    }

    public static class ResourceWeakReference extends WeakReference {
        public ResourceWeakReference(Object referent) {
            super(referent);
        }
    }
}
