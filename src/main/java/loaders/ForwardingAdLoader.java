/*
 * loadAd never does the check itself. It posts a PostedRunnable built around this loader to the
 * main looper, so callbackForwarder hears the answer later, even when loadAd is called on the main
 * thread.
 */
package loaders;

import android.os.Handler;
import android.os.Looper;

import app.dialogs.PostedRunnable;

import app.ads.AdCallbackForwarder;

/**
 * House-ad loader that reports to an AdCallbackForwarder, on the main thread, whether the house-ad
 * list (app.promote.AdPromoteCache) holds an ad (PostedRunnable kind 17).
 */
public final class ForwardingAdLoader {
    public AdCallbackForwarder callbackForwarder;

    public ForwardingAdLoader(AdCallbackForwarder callbackForwarder) {
        this.callbackForwarder = callbackForwarder;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new PostedRunnable(this, 17));
    }
}
