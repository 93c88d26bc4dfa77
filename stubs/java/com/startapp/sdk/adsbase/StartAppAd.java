// Stand-in for StartApp SDK's StartAppAd: a load reports received; a show reports displayed, (video completed for rewarded,) then hidden.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public class StartAppAd extends Ad {
    public enum AdMode {
        AUTOMATIC, REWARDED_VIDEO
    }

    public AdMode mode = AdMode.AUTOMATIC;
    public boolean ready;
    public VideoListener videoListener;

    public StartAppAd(Context context) {
    }

    public static void showAd(Context context) {
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public void loadAd(AdEventListener listener) {
        loadAd(AdMode.AUTOMATIC, listener);
    }

    public void loadAd(AdMode adMode, final AdEventListener listener) {
        mode = adMode;
        // Never fails, unlike a real load, which may call onFailedToReceiveAd.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                ready = true;
                if (listener != null) {
                    listener.onReceiveAd(StartAppAd.this);
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd() {
        return showAd((AdDisplayListener) null);
    }

    public boolean showAd(final AdDisplayListener listener) {
        if (!ready) {
            return false;
        }
        ready = false;
        // All three calls come in one post; a real ad stays shown until the user closes it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.adDisplayed(StartAppAd.this);
                }
                if (mode == AdMode.REWARDED_VIDEO && videoListener != null) {
                    videoListener.onVideoCompleted();
                }
                if (listener != null) {
                    listener.adHidden(StartAppAd.this);
                }
            }
        });
        return true;
    }
}
