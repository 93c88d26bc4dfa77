/*
 * Takes the body as an Object; DataRequest passes the response String.
 */
package network;

/** Success slot of a DataRequest: the response body. */
public interface ResponseListener {
    void onSuccess(Object response);
}
