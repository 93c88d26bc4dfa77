// Stand-in for a Glide executor type (declaration only; see README).
package threads;

public class ThreadPool {
}
