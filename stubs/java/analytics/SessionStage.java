// Stand-in for a Flurry analytics internal: session stage (declaration only; see README).
package analytics;

public class SessionStage extends ProviderBase {
    public SessionStage(EventDispatcher dispatcher) {
        super(dispatcher);
    }
}
