// Stand-in for Volley's ResponseDeliveryRunnable (declaration only; see README).
package tasks;

public class RunnableTask implements Runnable {
    public RunnableTask(Object request, Object result, Object action, int a, int b) {
    }

    @Override
    public void run() {
    }
}
