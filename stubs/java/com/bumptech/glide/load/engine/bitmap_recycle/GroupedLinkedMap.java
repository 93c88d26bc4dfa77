// Stand-in for Glide's GroupedLinkedMap, for its LinkedEntry (a ring node that starts linked to itself; see README).
package com.bumptech.glide.load.engine.bitmap_recycle;

import java.util.List;

public class GroupedLinkedMap {
    public static class LinkedEntry {
        public LinkedEntry next;
        public LinkedEntry prev;
        public final Object key;
        public List values;

        public LinkedEntry(Object key) {
            this.key = key;
            this.next = this;
            this.prev = this;
        }
    }
}
