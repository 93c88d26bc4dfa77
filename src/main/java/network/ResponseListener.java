package network;

/** Success slot of a RequestCallbacks request: the response body. */
public interface ResponseListener {
    void onSuccess(Object response);
}
