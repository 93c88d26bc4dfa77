// Stand-in for Volley's RequestQueue (made by Volley.newRequestQueue; see README).
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class RequestQueue {

    // Runs the GET on a worker thread and hands the body or the error to the request on the main looper.
    public Request add(final Request request) {
        // A fresh thread per request, with no cache, retry or cancel check, unlike Volley's shared
        // dispatchers.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Handler main = new Handler(Looper.getMainLooper());
                try {
                    final String body = get(request.url);
                    synchronized (request.lock) {
                        request.delivered = true;
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            request.deliverResponse(body);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            request.deliverError(e);
                        }
                    });
                }
            }
        }).start();
        return request;
    }

    static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            // Always UTF-8, whereas Volley's StringRequest takes the Content-Type charset, falling
            // back to ISO-8859-1.
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
