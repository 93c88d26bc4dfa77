package network;

/** Error slot of a RequestCallbacks request. */
public interface ErrorListener {
    void onError(RequestError error);
}
