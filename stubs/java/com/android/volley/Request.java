// Stand-in for Volley's Request: the base of the app's string request (GET only; see README).
package com.android.volley;

public abstract class Request {
    public final String url;
    public final Object lock = new Object();
    public boolean delivered;

    public Request(String url) {
        this.url = url;
    }

    /**
     * Empty; Volley's records the marker in its debug event log.
     */
    public void addMarker(String tag) {
    }

    // Called on the main looper with the body of a successful GET.
    public abstract void deliverResponse(String response);

    // Called on the main looper when the GET fails.
    public abstract void deliverError(Exception error);
}
