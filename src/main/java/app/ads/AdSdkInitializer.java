/*
 * Starts the SDK of a chosen main ad network and the SDK of its backup network, passing network
 * names to one dispatcher, init. Each public method first names its main network and then
 * initializes backupNet with backupKey, so the backup SDK is running before any fallback load
 * needs it.
 */
package app.ads;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppSDK;

/**
 * Starts the main network's SDK and the backup network's SDK (with backupKey). Only IRON and
 * STARTAPP take a key of their own; the Alien networks start no SDK.
 */
public final class AdSdkInitializer {
    public static void initAdmob(Activity activity, String backupNet, String backupKey) {
        init(activity, "ADMOB", null);
        init(activity, backupNet, backupKey);
    }

    public static void initGoogleAds(Activity activity, String backupNet, String backupKey) {
        init(activity, "GOOGLE-ADS", null);
        init(activity, backupNet, backupKey);
    }

    public static void initFacebook(Activity activity, String backupNet, String backupKey) {
        init(activity, "FACEBOOK", null);
        init(activity, backupNet, backupKey);
    }

    public static void initAlienM(Activity activity, String backupNet, String backupKey) {
        // Only the backup is started, because init has no case for the Alien network names.
        init(activity, backupNet, backupKey);
    }

    public static void initAlienV(Activity activity, String backupNet, String backupKey) {
        init(activity, backupNet, backupKey);
    }

    public static void initApplovinM(Activity activity, String backupNet, String backupKey) {
        init(activity, "APPLOVIN-M", null);
        init(activity, backupNet, backupKey);
    }

    public static void initApplovinD(Activity activity, String backupNet, String backupKey) {
        init(activity, "APPLOVIN-D", null);
        init(activity, backupNet, backupKey);
    }

    public static void initIronSource(Activity activity, String backupNet, String mainKey, String backupKey) {
        // IronSource gets its own key. backupKey matters only when backupNet is IRON or STARTAPP.
        init(activity, "IRON", mainKey);
        init(activity, backupNet, backupKey);
    }

    public static void initStartApp(Activity activity, String backupNet, String mainKey, String backupKey) {
        init(activity, "STARTAPP", mainKey);
        init(activity, backupNet, backupKey);
    }

    /**
     * An unknown or empty net does nothing, and a null net throws NullPointerException in the
     * switch. If backupNet names the main network, its SDK is initialized twice.
     */
    static void init(Activity activity, String net, String key) {
        switch (net) {
            case "ADMOB":
            case "GOOGLE-ADS":
                MobileAds.initialize(activity);
                break;
            case "FACEBOOK":
                AudienceNetworkAds.initialize(activity);
                break;
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                // The mediation provider is set before initializeSdk so the SDK starts in MAX
                // mode; the -NB names take the same path.
                AppLovinSdk.getInstance(activity).setMediationProvider("max");
                AppLovinSdk.getInstance(activity).initializeSdk(new DispatchAdapter(1));
                break;
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                // Without the provider call, the plain AppLovin SDK is started.
                AppLovinSdk.getInstance(activity).initializeSdk(new DispatchAdapter(1));
                break;
            case "IRON":
                // IronSource is started for its rewarded video, interstitial and banner units in
                // one call.
                IronSource.init(activity, key, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL,
                        IronSource.AD_UNIT.BANNER);
                break;
            case "STARTAPP":
                // The third argument is false, which turns off StartApp's return ads.
                StartAppSDK.init(activity, key, false);
                break;
            default:
        }
    }
}
