/*
 * loadAd returns at once. A fresh main-looper Handler posts a PostedRunnable carrying this loader,
 * so the result arrives later on the main thread, even if loadAd was called there.
 */
package loaders;

import android.os.Handler;
import android.os.Looper;

import app.dialogs.PostedRunnable;

import listeners.InterstitialListener;

/**
 * House-ad interstitial loader: reports to listener, on the main thread, whether the house-ad list
 * (app.promote.AdPromoteCache) holds an ad (PostedRunnable kind 16). A null listener hears nothing.
 */
public final class InterstitialAdLoader {
    public InterstitialListener listener;

    public InterstitialAdLoader(InterstitialListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new PostedRunnable(this, 16));
    }
}
