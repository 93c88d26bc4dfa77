/*
 * Follows the same pattern as the other house-ad loaders and differs only in its listener type:
 * loadAd posts a PostedRunnable wrapping this loader to the main looper and returns immediately.
 */
package loaders;

import android.os.Handler;
import android.os.Looper;

import app.dialogs.PostedRunnable;

import listeners.ErrorListener;

/**
 * House-ad loader that reports to errorListener, on the main thread, whether the house-ad list
 * (app.promote.AdPromoteCache) holds an ad (PostedRunnable kind 18). A null listener hears nothing.
 */
public final class NotifyingAdLoader {
    public ErrorListener errorListener;

    public NotifyingAdLoader(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new PostedRunnable(this, 18));
    }
}
