/*
 * Immutable pair of an instant-app flag and a string that may be null; InstantAppReporter
 * publishes it.
 */
package analytics;

public final class TaggedValue {
    public final boolean flag;
    public final String value;

    public TaggedValue(boolean instantApp, String partnerId) {
        flag = instantApp;
        value = partnerId;
    }
}
