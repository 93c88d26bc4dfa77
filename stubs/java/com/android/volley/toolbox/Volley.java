// Stand-in for Volley's Volley (the request queue factory; see README).
package com.android.volley.toolbox;

import android.content.Context;

import com.android.volley.RequestQueue;

public class Volley {

    public static RequestQueue newRequestQueue(Context context) {
        // No cache or started dispatchers, unlike Volley's.
        return new RequestQueue();
    }
}
