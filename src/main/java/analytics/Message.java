/*
 * Immutable pairing of any payload object with an integer type tag. The constructor takes the data
 * before the type.
 */
package analytics;

public final class Message implements Payload {
    public final int type;
    public final Object payload;

    public Message(Object data, int specId) {
        type = specId;
        payload = data;
    }
}
