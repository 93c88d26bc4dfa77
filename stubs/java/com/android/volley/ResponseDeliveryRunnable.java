// Stand-in for Volley's ExecutorDelivery.ResponseDeliveryRunnable (declaration only; see README).
package com.android.volley;

public class ResponseDeliveryRunnable implements Runnable {
    public ResponseDeliveryRunnable(Object request, Object response, Object runnable, int a, int b) {
    }

    /**
     * Empty; Volley's delivers the response to the request.
     */
    @Override
    public void run() {
    }
}
