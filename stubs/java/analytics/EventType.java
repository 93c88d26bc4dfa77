// Stand-in for a Flurry analytics internal: event types (declaration only; see README).
package analytics;

public enum EventType {
    SESSION_ID,
    SESSION_INFO,
    APP_INFO,
    REPORTED_ID,
    DEVICE_PROPERTIES,
    NOTIFICATION,
    REFERRER,
    LAUNCH_OPTIONS,
    CONSENT,
    APP_STATE,
    NETWORK,
    LOCALE,
    TIMEZONE,
    APP_ORIENTATION,
    DYNAMIC_SESSION_INFO,
    LOCATION,
    USER_ID,
    BIRTHDATE,
    GENDER,
    ORIGIN_ATTRIBUTE
}
