// Stand-in for a Glide engine part (declaration only; see README).
package engine;

public class CacheDispatcher {
    public CacheDispatcher(cache.TaskCache a, cache.TaskCache b, cache.TaskCache c, cache.TaskCache d,
            CacheStrategy strategy, RetryPolicy policy, threads.ThreadPool pool) {
    }
}
