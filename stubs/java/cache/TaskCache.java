// Stand-in for a Glide engine cache (declaration only; see README).
package cache;

public class TaskCache {
}
