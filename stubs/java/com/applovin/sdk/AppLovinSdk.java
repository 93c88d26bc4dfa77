// Stand-in for AppLovin SDK's AppLovinSdk: initialization reports done on the main looper; no network.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    static AppLovinSdk instance;

    public final AppLovinAdService adService = new AppLovinAdService();
    public String mediationProvider;
    public boolean initialized;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String provider) {
        mediationProvider = provider;
    }

    /**
     * Sets initialized at once and sends an empty configuration, unlike the real SDK, which
     * reports only after its setup completes.
     */
    public void initializeSdk(final SdkInitializationListener listener) {
        initialized = true;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    listener.onSdkInitialized(new AppLovinSdkConfiguration() {
                    });
                }
            });
        }
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}
