// Stand-in for a Flurry analytics internal: queued action (declaration only; see README).
package analytics;

public class QueuedAction implements Runnable {
    public QueuedAction(Object owner, int kind) {
    }

    @Override
    public void run() {
    }
}
