/*
 * Checked exception with the three usual constructors: none, a message, or a wrapped cause.
 */
package network;

/** A failed request; toString() gives the class name and the cause. */
public class RequestError extends Exception {
    public RequestError() {
    }

    public RequestError(String message) {
        super(message);
    }

    public RequestError(Throwable cause) {
        super(cause);
    }
}
