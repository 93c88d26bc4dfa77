// Stand-in for Glide's Poolable key (declaration only; see README).
package pool;

public interface ReleasableKey {
    void release();
}
