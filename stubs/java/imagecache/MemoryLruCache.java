// Stand-in for a memory LRU cache (declaration only; see README).
package imagecache;

public class MemoryLruCache {
    public MemoryLruCache(int maxSize) {
    }
}
