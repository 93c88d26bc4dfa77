/*
 * Gets failures as a RequestError, which DataRequest builds from any other exception.
 */
package network;

/** Error slot of a DataRequest. */
public interface ErrorListener {
    void onError(RequestError error);
}
