// Stand-in for a Flurry analytics internal: provider base (declaration only; see README).
package analytics;

public class ProviderBase {
    public ProviderBase(EventDispatcher dispatcher) {
    }

    public void onEvent(BaseEvent event) {
    }

    public void submit(DispatchTask task) {
    }

    public void submit(BaseEvent event) {
    }

    public void post(Runnable task) {
    }
}
