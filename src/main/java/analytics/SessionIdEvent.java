/*
 * Wraps a SessionEvent in a BaseEvent whose type is SESSION_ID. The create method builds both from
 * raw session values in one call.
 */
package analytics;

public final class SessionIdEvent extends BaseEvent {
    public SessionIdEvent(SessionEvent sessionEvent) {
        super(sessionEvent);
    }

    @Override
    public final EventType getType() {
        return EventType.SESSION_ID;
    }

    public static SessionIdEvent create(long sessionId, long startTime, long endTime, int trackingMode) {
        SessionEvent sessionEvent = new SessionEvent(sessionId, startTime, endTime, trackingMode);
        return new SessionIdEvent(sessionEvent);
    }
}
