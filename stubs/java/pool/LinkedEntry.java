// Stand-in for Glide's GroupedLinkedMap entry (a ring node that starts linked to itself; see README).
package pool;

import java.util.List;

public class LinkedEntry {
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
