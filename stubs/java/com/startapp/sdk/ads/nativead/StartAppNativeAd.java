// Stand-in for StartApp SDK's StartAppNativeAd: a load reports received with one ad.
package com.startapp.sdk.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
    public final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
    }

    public void loadAd(final AdEventListener listener) {
        // Never fails or sends a request, unlike real native loads.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                nativeAds.clear();
                nativeAds.add(new NativeAdDetails());
                if (listener != null) {
                    listener.onReceiveAd(StartAppNativeAd.this);
                }
            }
        });
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}
