// Stand-in for Glide's RequestBuilder: loads an http(s) or file:///android_asset/ image into an ImageView.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class RequestBuilder {
    public final String url;

    public RequestBuilder(String url) {
        this.url = url;
    }

    // Reads and decodes off the main thread, then sets the bitmap on the main looper.
    public void into(final ImageView view) {
        if (url == null) {
            return;
        }
        final Context context = view.getContext();
        // Every call opens a fresh thread with no cache, and an earlier load into the same view is
        // not cancelled as Glide would, so whichever finishes last wins.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    InputStream in = open(context, url);
                    bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                } catch (IOException e) {
                    // A failed load leaves the view as it is.
                }
                final Bitmap loaded = bitmap;
                if (loaded != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            view.setImageBitmap(loaded);
                        }
                    });
                }
            }
        }).start();
    }

    static InputStream open(Context context, String url) throws IOException {
        String assets = "file:///android_asset/";
        if (url.startsWith(assets)) {
            return context.getAssets().open(url.substring(assets.length()));
        }
        return new URL(url).openStream();
    }
}
