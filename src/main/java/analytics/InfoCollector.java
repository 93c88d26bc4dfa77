/*
 * Receives session-related events and submits each one, wrapped in a DispatchTask, through the
 * base provider's submit. Two EnumMaps are pre-seeded at construction: pendingValues gets one key
 * per entry of SESSION_INFO_TYPES, and originValues gets the single ORIGIN_ATTRIBUTE type. Every
 * seeded key starts with a null value.
 */
package analytics;

import java.util.EnumMap;

public final class InfoCollector extends ProviderBase {
    public static final EventType[] SESSION_INFO_TYPES;
    public static final EventType[] ORIGIN_TYPES;
    public final EnumMap pendingValues;
    public final EnumMap originValues;

    @Override
    public final void onEvent(BaseEvent event) {
        submit(new DispatchTask(2, this, event));
    }

    public InfoCollector(EventDispatcher dispatcher) {
        super(dispatcher);

        pendingValues = new EnumMap(EventType.class);
        originValues = new EnumMap(EventType.class);

        // The loop works on a copy of the static array, so adding keys here cannot alter the
        // shared SESSION_INFO_TYPES. Keys are inserted in that array's order.
        EventType[] eventTypes = new EventType[SESSION_INFO_TYPES.length];
        System.arraycopy(SESSION_INFO_TYPES, 0, eventTypes, 0, SESSION_INFO_TYPES.length);
        for (EventType eventType : eventTypes) {
            // EnumMap accepts null values, so each type counts as a present key even before any
            // value arrives.
            pendingValues.put(eventType, null);
        }

        // ORIGIN_TYPES has exactly one element, so index 0 is its only type.
        originValues.put(ORIGIN_TYPES[0], null);
    }

    static {
        SESSION_INFO_TYPES = new EventType[]{EventType.SESSION_INFO, EventType.APP_INFO,
                EventType.REPORTED_ID, EventType.DEVICE_PROPERTIES, EventType.NOTIFICATION,
                EventType.REFERRER, EventType.LAUNCH_OPTIONS, EventType.CONSENT, EventType.APP_STATE,
                EventType.NETWORK, EventType.LOCALE, EventType.TIMEZONE, EventType.APP_ORIENTATION,
                EventType.DYNAMIC_SESSION_INFO, EventType.LOCATION, EventType.USER_ID,
                EventType.BIRTHDATE, EventType.GENDER};

        ORIGIN_TYPES = new EventType[]{EventType.ORIGIN_ATTRIBUTE};
    }
}
