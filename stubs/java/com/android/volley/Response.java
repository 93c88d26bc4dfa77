// Stand-in for Volley's Response (declaration only; see README).
package com.android.volley;

public class Response {
    public Response(Object error) {
    }
}
