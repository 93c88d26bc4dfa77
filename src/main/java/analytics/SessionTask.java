/*
 * Runnable that hands one event to an EventDispatcher. Kind 0 delivers the event and then calls
 * process on it; any other kind only delivers.
 */
package analytics;

public final class SessionTask extends BaseTask {
    public final int kind;
    public final EventDispatcher dispatcher;
    public final BaseEvent event;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // For kind 0, delivery always happens before process.
                EventDispatcher.deliver(dispatcher, event);
                dispatcher.process(event);
                break;
            default:
                EventDispatcher.deliver(dispatcher, event);
                break;
        }
    }

    public SessionTask(EventDispatcher dispatcher, BaseEvent event, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.event = event;
    }
}
