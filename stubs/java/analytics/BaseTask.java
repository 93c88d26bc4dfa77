// Stand-in for a Flurry analytics internal: task base (declaration only; see README).
package analytics;

public abstract class BaseTask implements Runnable {
    @Override
    public void run() {
    }
}
