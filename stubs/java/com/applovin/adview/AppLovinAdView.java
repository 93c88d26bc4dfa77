// Stand-in for AppLovin SDK's AppLovinAdView (plain View; a load reports received; see README).
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;

public class AppLovinAdView extends View {
    public final AppLovinAdSize size;
    public AppLovinAdLoadListener adLoadListener;
    public boolean destroyed;

    public AppLovinAdView(AppLovinAdSize size, Context context) {
        super(context);
        this.size = size;
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        adLoadListener = listener;
    }

    /**
     * Always reports a received ad on the main looper, never failedToReceiveAd; AppLovin fetches
     * one from its servers.
     */
    public void loadNextAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (adLoadListener != null && !destroyed) {
                    adLoadListener.adReceived(new AppLovinAd() {
                    });
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
