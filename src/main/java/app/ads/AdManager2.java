/*
 * Loads and shows rewarded ads from AdMob, Google Ad Manager, AppLovin MAX, AppLovin, the Alien
 * networks, StartApp and IronSource, chosen by a network name string. Every public load and show
 * method leads into load or show. load creates an AdManager2 instance that serves as the one
 * result callback for whichever SDK is used, and that instance's onAdLoaded or onAdFailed either
 * shows the ad or starts the single backup load. Loaded ads are kept in static fields that isReady
 * reads, so load, isReady and showLoaded share state and must be given the same network name. The
 * backup load gets empty backup values, so the chain stops after one fallback.
 */
package app.ads;

import android.app.Activity;

import alien.AlienMediation;
import analytics.RewardCallbacks;
import analytics.TaskDispatcher;
import com.aliendroid.sdkads.type.view.AlienViewAds;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import listeners.ErrorListener;

/**
 * Rewarded ads and the reward flag. load* loads the main network's rewarded ad; when that load
 * fails, the backup network's one (backupNet, backup id) is loaded instead. show* shows the loaded
 * ad, or loads it and shows it once it arrives. The reward callbacks (RewardAdListener,
 * RewardCallbacks, TaskDispatcher and this class for MAX) set rewarded; the screens clear it when
 * they credit the coins.
 *
 * An instance is the load listener of one request: main is its network, network and placementId
 * the backup to load when it fails, show whether to show the ad as soon as it loads.
 */
public final class AdManager2 implements MaxRewardedAdListener, AppLovinAdLoadListener, AdEventListener, ErrorListener {
    /**
     * Only ever set to true in this class, by the MAX onUserRewarded callback; nothing here resets
     * it.
     */
    public static boolean rewarded;
    /**
     * ADMOB and GOOGLE-ADS share this field, so a load for one replaces the other's ad; showLoaded
     * clears it after each show.
     */
    public static RewardedAd rewardedAd;
    public static MaxRewardedAd maxRewardedAd;
    public static AppLovinIncentivizedInterstitial appLovinIncentivizedAd;
    public static StartAppAd startAppRewardedAd;

    // Native ads of MainActivityOld (MAX also of AdManager.loadApplovinM).
    public static MaxNativeAdView maxNativeView;
    public static MaxNativeAdLoader maxNativeLoader;
    public static com.facebook.ads.NativeAd facebookNativeAd;
    public static StartAppNativeAd startAppNativeAd;

    public final Activity activity;
    public final String main;
    /**
     * The backup network to load on failure, not this request's own network, which is main.
     */
    public final String network;
    /**
     * Backup ad id, used together with network.
     */
    public final String placementId;
    /**
     * When true, a successful load shows the ad at once, and a failure passes true on to the
     * backup so that it shows as well.
     */
    public final boolean show;

    public AdManager2(Activity activity, String main, String network, String placementId, boolean show) {
        this.activity = activity;
        this.main = main;
        this.network = network;
        this.placementId = placementId;
        this.show = show;
    }

    public static void loadAdmobRewarded(Activity activity, String backupNet, String mainId, String backupId) {
        // Preload only: show is false, so the ad waits in the static fields until a later show
        // call finds it ready.
        load(activity, "ADMOB", mainId, backupNet, backupId, false);
    }

    public static void loadGoogleAdsRewarded(Activity activity, String backupNet, String mainId, String backupId) {
        load(activity, "GOOGLE-ADS", mainId, backupNet, backupId, false);
    }

    public static void loadApplovinMRewarded(Activity activity, String backupNet, String mainId, String backupId) {
        load(activity, "APPLOVIN-M", mainId, backupNet, backupId, false);
    }

    public static void loadApplovinDRewarded(Activity activity, String backupNet, String mainId, String backupId) {
        load(activity, "APPLOVIN-D", mainId, backupNet, backupId, false);
    }

    public static void loadAlienMRewarded(Activity activity, String backupNet, String mainId, String backupId) {
        load(activity, "ALIEN-M", mainId, backupNet, backupId, false);
    }

    public static void loadAlienVRewarded(Activity activity, String backupNet, String mainId, String backupId) {
        load(activity, "ALIEN-V", mainId, backupNet, backupId, false);
    }

    // StartApp takes the app id given at init.
    public static void loadStartappRewarded(Activity activity, String backupNet, String backupId) {
        // The id is null because the STARTAPP branch of load never reads it.
        load(activity, "STARTAPP", null, backupNet, backupId, false);
    }

    /**
     * IronSource loads its rewarded video itself. Its listener shows the backup network's ad when
     * a show fails, so that one is loaded now (a loaded one is kept for that failure to show).
     */
    public static void loadIronRewarded(Activity activity, String backupNet, String backupId) {
        // The listener is set on every call, so IronSource reports to a dispatcher bound to the
        // current activity and backupNet.
        IronSource.setRewardedVideoListener(new TaskDispatcher(0, backupNet, activity));
        // For example, backupNet ADMOB with rewardedAd already set skips the load. Otherwise the
        // backup is loaded without showing, with empty backup values, so it has no fallback of its
        // own.
        if (!isReady(backupNet)) {
            load(activity, backupNet, backupId, "", "", false);
        }
    }

    public static void showAdmobRewarded(Activity activity, String backupNet, String mainId, String backupId) {
        show(activity, "ADMOB", mainId, backupNet, backupId);
    }

    public static void showGoogleAdsRewarded(Activity activity, String backupNet, String mainId, String backupId) {
        show(activity, "GOOGLE-ADS", mainId, backupNet, backupId);
    }

    public static void showApplovinMRewarded(Activity activity, String backupNet, String mainId, String backupId) {
        show(activity, "APPLOVIN-M", mainId, backupNet, backupId);
    }

    public static void showApplovinDRewarded(Activity activity, String backupNet, String mainId, String backupId) {
        show(activity, "APPLOVIN-D", mainId, backupNet, backupId);
    }

    public static void showAlienMRewarded(Activity activity, String backupNet, String mainId, String backupId) {
        show(activity, "ALIEN-M", mainId, backupNet, backupId);
    }

    public static void showAlienVRewarded(Activity activity, String backupNet, String mainId, String backupId) {
        show(activity, "ALIEN-V", mainId, backupNet, backupId);
    }

    public static void showStartappRewarded(Activity activity, String backupNet, String backupId) {
        show(activity, "STARTAPP", null, backupNet, backupId);
    }

    /**
     * Shows at once when net has an ad ready. Otherwise it loads with show set to true, so the
     * listener shows the ad when it arrives or falls back to the backup.
     */
    static void show(Activity activity, String net, String id, String backupNet, String backupId) {
        if (isReady(net)) {
            showLoaded(activity, net);
        } else {
            load(activity, net, id, backupNet, backupId, true);
        }
    }

    /**
     * Google ads count as ready as soon as they are non-null; the other networks ask their SDK
     * object or flag. Any name not listed, including the empty string, is never ready, and a null
     * name throws NullPointerException in the String switch.
     */
    static boolean isReady(String net) {
        switch (net) {
            case "ADMOB":
            case "GOOGLE-ADS":
                return rewardedAd != null;
            case "APPLOVIN-M":
                return maxRewardedAd != null && maxRewardedAd.isReady();
            case "APPLOVIN-D":
                return appLovinIncentivizedAd != null && appLovinIncentivizedAd.isAdReadyToDisplay();
            case "ALIEN-M":
                return AlienMediation.rewardedReady;
            case "ALIEN-V":
                return AlienViewAds.loaded;
            case "STARTAPP":
                return startAppRewardedAd != null && startAppRewardedAd.isReady();
            case "IRON":
                return IronSource.isRewardedVideoAvailable();
            default:
                return false;
        }
    }

    // Shows the loaded ad of net; a Google ad is shown once.
    static void showLoaded(Activity activity, String net) {
        // ALIEN-M returns early, so its show never goes through AdShowListener and never reaches
        // the clearing below.
        if (net.equals("ALIEN-M")) {
            AlienMediation.showRewarded(activity, new RewardAdListener());
            return;
        }
        // Every other network is shown through a new AdShowListener for net.
        new AdShowListener(activity, net, null).show();
        if (net.equals("ADMOB") || net.equals("GOOGLE-ADS")) {
            // Cleared after the show so that isReady reports false and the next show loads a fresh
            // ad.
            rewardedAd = null;
        }
    }

    // Loads the rewarded ad of net (id); an unknown net (the end of the backup chain) loads nothing.
    static void load(final Activity activity, String net, String id, String backupNet, String backupId, boolean show) {
        // One listener per request: it stores net as main, and backupNet and backupId as what to
        // load if this request fails.
        final AdManager2 listener = new AdManager2(activity, net, backupNet, backupId, show);
        switch (net) {
            case "ADMOB":
            case "GOOGLE-ADS": {
                // ADMOB uses a plain AdRequest and GOOGLE-ADS an AdManagerAdRequest, its subclass;
                // both are loaded through RewardedAd.load with the same callback.
                AdRequest request = net.equals("ADMOB") ? new AdRequest.Builder().build() : new AdManagerAdRequest.Builder().build();
                RewardedAd.load(activity, id, request, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        // Stored before the listener is notified, so isReady already sees the ad
                        // when the listener reacts.
                        rewardedAd = ad;
                        listener.onAdLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // Any load error leads to the backup load; the error itself is not
                        // examined.
                        listener.onAdFailed();
                    }
                });
                break;
            }
            case "APPLOVIN-M":
                // getInstance is keyed by ad unit id. The listener is replaced each time, so only
                // this request's listener receives the results.
                maxRewardedAd = MaxRewardedAd.getInstance(id, activity);
                maxRewardedAd.setListener(listener);
                maxRewardedAd.loadAd();
                break;
            case "APPLOVIN-D":
                appLovinIncentivizedAd = AppLovinIncentivizedInterstitial.create(id, AppLovinSdk.getInstance(activity));
                // preload reports back through this instance's adReceived or failedToReceiveAd.
                appLovinIncentivizedAd.preload(listener);
                break;
            case "ALIEN-M":
                AlienMediation.loadRewarded(activity, id, listener);
                break;
            case "ALIEN-V":
                // Set before the request starts so that the result reaches this listener.
                AlienViewAds.b = listener;
                AlienViewAds.RewardsAds(activity, id);
                break;
            case "STARTAPP":
                startAppRewardedAd = new StartAppAd(activity);
                // Reward events go to RewardCallbacks, while load events go to this instance as
                // its AdEventListener.
                startAppRewardedAd.setVideoListener(new RewardCallbacks(0));
                startAppRewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, listener);
                break;
            case "IRON":
                // IronSource loads its video itself; id is the placement shown.
                IronSource.setRewardedVideoListener(new TaskDispatcher(0, backupNet, activity));
                // When show is false, nothing is requested here; availability is then checked
                // later through isReady with IRON.
                if (show) {
                    IronSource.showRewardedVideo(id);
                }
                break;
            // Empty or unknown names load nothing and call no listener. For example, ADMOB failing
            // with backup STARTAPP loads STARTAPP with backup ""; if that fails too, load("") ends
            // here.
            default:
        }
    }

    // ---- load results, all networks ----

    @Override // listeners.ErrorListener
    public void onAdLoaded() {
        // Shows only for requests made with show set to true; preloads wait until show finds them
        // ready.
        if (show) {
            showLoaded(activity, main);
        }
    }

    @Override // listeners.ErrorListener
    public void onAdFailed() {
        // Loads the backup with empty backup values and the same show flag, so a failed backup
        // ends the chain at the default case of load.
        load(activity, network, placementId, "", "", show);
    }

    @Override // listeners.ErrorListener
    public void onAdShown() {
    }

    @Override // listeners.ErrorListener
    public void onAdClosed() {
    }

    /**
     * The MAX, AppLovin and StartApp load callbacks all lead into the two ErrorListener methods,
     * so the fallback logic exists only once.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
        onAdLoaded();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        onAdFailed();
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // For MAX the reward is recorded here; the other networks record it in their own reward
        // callbacks.
        rewarded = true;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    /**
     * A failed MAX display starts no backup load; only load failures do.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        onAdLoaded();
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        onAdFailed();
    }

    @Override
    public void onReceiveAd(Ad ad) {
        onAdLoaded();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        onAdFailed();
    }
}
