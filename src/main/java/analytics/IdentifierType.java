package analytics;

/**
 * Identifier type.
 */
public enum IdentifierType {
    /**
     * Android Device Id
     */
    DeviceId,
    /**
     * Android Advertising Id
     */
    AndroidAdvertisingId,
    /**
     * Android Installation Id
     */
    AndroidInstallationId,
    /**
     * a1 cookie
     */
    a1Cookie,
    /**
     * a3 cookie
     */
    a3Cookie,
    /**
     * b cookie
     */
    bCookie

}
