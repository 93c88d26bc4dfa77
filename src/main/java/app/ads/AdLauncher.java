/*
 * Keeps one loaded interstitial per ad network in static fields and moves it through loading, a
 * readiness check and showing. load creates the network's ad or request and attaches a new
 * AdLauncher as its listener. Success callbacks store the ad in the static fields, while failures
 * call onAdFailed, which starts the backup load. isReady reads those fields or the SDK's own ready
 * flag, and showLoaded displays the ad and, for three networks, clears its field so the same ad is
 * not reported ready again. The show entry points are gated by one static counter and then reload
 * the same network, so each shown ad is followed by a new load.
 */
package app.ads;

import android.app.Activity;

import alien.AlienMediation;
import com.aliendroid.sdkads.type.view.AlienViewAds;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import listeners.ErrorListener;

/**
 * Interstitials. load* loads the main network's interstitial; when that load fails, the backup
 * network's one (backupNet, backup id) is loaded instead. showInterstitial* counts the calls and
 * on every interval-th one shows the main interstitial, or the backup's when the main one is not
 * loaded, and loads the next one.
 *
 * An instance is the load listener of one request: network and placementId are the backup to load
 * when it fails.
 */
public final class AdLauncher implements MaxAdListener, AppLovinAdLoadListener, InterstitialAdListener, InterstitialListener, AdEventListener, ErrorListener {
    /**
     * These fields are static, so every instance and every call shares one slot per network, and a
     * new load replaces the slot. For ADMOB and GOOGLE-ADS, isReady treats a non-null slot as
     * loaded because their callbacks set it only on success.
     */
    public static AdManagerInterstitialAd googleAdsInterstitial;
    public static InterstitialAd admobInterstitial;
    public static MaxInterstitialAd maxInterstitialAd;
    /**
     * APPLOVIN-D needs both values: the dialog is created when the load starts, and the ad arrives
     * later in adReceived.
     */
    public static AppLovinInterstitialAdDialog appLovinInterstitialDialog;
    public static AppLovinAd appLovinInterstitialAd;
    public static com.facebook.ads.InterstitialAd facebookInterstitial;
    public static StartAppAd startAppInterstitial;
    // Calls since the last interstitial was due.
    public static int counter;

    /**
     * These are the backup to load when this instance's request fails. Empty strings end the
     * chain, because load does nothing for an unknown network.
     */
    public final Activity activity;
    public final String network;
    public final String placementId;

    public AdLauncher(Activity activity, String network, String placementId) {
        this.activity = activity;
        this.network = network;
        this.placementId = placementId;
    }

    public static void loadAdmobInterstitial(Activity activity, String backupNet, String mainId, String backupId,
            String kw1, String kw2, String kw3, String kw4, String kw5) {
        // Only this path builds the request from the five keywords. ADMOB loads that go through
        // load, including backup loads, use a plain AdRequest.
        loadAdmob(activity, mainId, AdsLoader.admobRequest(kw1, kw2, kw3, kw4, kw5), new AdLauncher(activity, backupNet, backupId));
    }

    public static void loadGoogleAdsInterstitial(Activity activity, String backupNet, String mainId, String backupId) {
        load(activity, "GOOGLE-ADS", mainId, backupNet, backupId);
    }

    public static void loadFacebookInterstitial(Activity activity, String backupNet, String mainId, String backupId) {
        load(activity, "FACEBOOK", mainId, backupNet, backupId);
    }

    public static void loadAlienMInterstitial(Activity activity, String backupNet, String mainId, String backupId) {
        load(activity, "ALIEN-M", mainId, backupNet, backupId);
    }

    public static void loadAlienVInterstitial(Activity activity, String backupNet, String mainId, String backupId) {
        load(activity, "ALIEN-V", mainId, backupNet, backupId);
    }

    public static void loadApplovinMInterstitial(Activity activity, String backupNet, String mainId, String backupId) {
        load(activity, "APPLOVIN-M", mainId, backupNet, backupId);
    }

    public static void loadApplovinDInterstitial(Activity activity, String backupNet, String mainId, String backupId) {
        load(activity, "APPLOVIN-D", mainId, backupNet, backupId);
    }

    // IronSource loads with the app key given at init; mainId is the placement shown.
    public static void loadIronInterstitial(Activity activity, String backupNet, String mainId, String backupId) {
        load(activity, "IRON", mainId, backupNet, backupId);
    }

    // StartApp takes the app id given at init.
    public static void loadStartAppInterstitial(Activity activity, String backupNet, String backupId) {
        // The null id is never read, because the STARTAPP branch of load does not use id.
        load(activity, "STARTAPP", null, backupNet, backupId);
    }

    public static void showInterstitialAdmob(Activity activity, String backupNet, String mainId, String backupId, int interval,
            String kw1, String kw2, String kw3, String kw4, String kw5) {
        // This goes through show and loadAdmobInterstitial instead of showAndReload, so the reload
        // keeps the keyword request.
        if (due(interval)) {
            show(activity, "ADMOB", mainId, backupNet, backupId);
            loadAdmobInterstitial(activity, backupNet, mainId, backupId, kw1, kw2, kw3, kw4, kw5);
        }
    }

    public static void showInterstitialFacebook(Activity activity, String backupNet, String mainId, String backupId, int interval) {
        showAndReload(activity, "FACEBOOK", mainId, backupNet, backupId, interval);
    }

    public static void showInterstitialGoogleAds(Activity activity, String backupNet, String mainId, String backupId, int interval) {
        showAndReload(activity, "GOOGLE-ADS", mainId, backupNet, backupId, interval);
    }

    public static void showInterstitialAlienM(Activity activity, String backupNet, String mainId, String backupId, int interval) {
        showAndReload(activity, "ALIEN-M", mainId, backupNet, backupId, interval);
    }

    public static void showInterstitialAlienV(Activity activity, String backupNet, String mainId, String backupId, int interval) {
        showAndReload(activity, "ALIEN-V", mainId, backupNet, backupId, interval);
    }

    public static void showInterstitialApplovinM(Activity activity, String backupNet, String mainId, String backupId, int interval) {
        showAndReload(activity, "APPLOVIN-M", mainId, backupNet, backupId, interval);
    }

    public static void showInterstitialApplovinD(Activity activity, String backupNet, String mainId, String backupId, int interval) {
        showAndReload(activity, "APPLOVIN-D", mainId, backupNet, backupId, interval);
    }

    public static void showInterstitialIron(Activity activity, String backupNet, String mainId, String backupId, int interval) {
        showAndReload(activity, "IRON", mainId, backupNet, backupId, interval);
    }

    // StartApp shows without a unit id; mainId is not used.
    public static void showInterstitialStartApp(Activity activity, String backupNet, String mainId, String backupId, int interval) {
        showAndReload(activity, "STARTAPP", null, backupNet, backupId, interval);
    }

    // Counts a call; true on every interval-th one (every call for an interval of 1 or less).
    static boolean due(int interval) {
        // counter is static and shared by every show entry point, so calls for different networks
        // count together. With interval 3, the first and second calls return false, and the third
        // resets counter to 0 and returns true.
        counter++;
        if (counter < interval) {
            return false;
        }
        counter = 0;
        return true;
    }

    static void showAndReload(Activity activity, String net, String id, String backupNet, String backupId, int interval) {
        if (due(interval)) {
            show(activity, net, id, backupNet, backupId);
            // The reload runs even when nothing was ready to show, so a missing or failed ad gets
            // a new load attempt on every due call.
            load(activity, net, id, backupNet, backupId);
        }
    }

    // Shows the loaded interstitial of net, else the loaded one of backupNet; else nothing.
    static void show(Activity activity, String net, String id, String backupNet, String backupId) {
        if (isReady(net)) {
            showLoaded(activity, net, id, backupNet, backupId);
        } else if (isReady(backupNet)) {
            // The backup is shown with empty backup values, so its own show has nothing further to
            // fall back on.
            showLoaded(activity, backupNet, backupId, "", "");
        }
    }

    static boolean isReady(String net) {
        // net must not be null, because a switch on a null String throws NullPointerException.
        // Empty or unknown names return false, which ends the fallback in show.
        switch (net) {
            case "ADMOB":
                return admobInterstitial != null;
            case "GOOGLE-ADS":
                return googleAdsInterstitial != null;
            case "APPLOVIN-M":
                return maxInterstitialAd != null && maxInterstitialAd.isReady();
            case "APPLOVIN-D":
                return appLovinInterstitialDialog != null && appLovinInterstitialAd != null;
            case "FACEBOOK":
                return facebookInterstitial != null && facebookInterstitial.isAdLoaded();
            case "IRON":
                // IronSource keeps its own ready state, so the result does not depend on which
                // load call started it.
                return IronSource.isInterstitialReady();
            case "STARTAPP":
                return startAppInterstitial != null && startAppInterstitial.isReady();
            case "ALIEN-M":
                return AlienMediation.interstitialReady;
            case "ALIEN-V":
                return AlienViewAds.interstitialLoaded;
            default:
                return false;
        }
    }

    // Each loaded ad is shown once. A StartApp ad that fails to display shows the backup's.
    static void showLoaded(Activity activity, String net, String id, String backupNet, String backupId) {
        switch (net) {
            case "ALIEN-M":
                AlienMediation.showInterstitial(activity);
                break;
            case "ALIEN-V":
                AlienViewAds.ShowIntertitial();
                break;
            case "STARTAPP":
                // StartApp takes its listener at show time, built with the backup network and id.
                startAppInterstitial.showAd(new AdShowListener(backupNet, backupId, activity, 2));
                break;
            default:
                new AdShowListener(net, id, activity, 2).show();
                // The field is cleared after the show call, so isReady reports false until the
                // next load stores a new ad. APPLOVIN-D keeps its dialog and loses only the ad.
                if (net.equals("ADMOB")) {
                    admobInterstitial = null;
                } else if (net.equals("GOOGLE-ADS")) {
                    googleAdsInterstitial = null;
                } else if (net.equals("APPLOVIN-D")) {
                    appLovinInterstitialAd = null;
                }
        }
    }

    // Loads the interstitial of net (id); an unknown net (the end of the backup chain) loads nothing.
    static void load(Activity activity, String net, String id, String backupNet, String backupId) {
        // Each call gets a fresh listener that carries this load's backup. The callbacks and SDK
        // listeners below report load failures to it.
        final AdLauncher listener = new AdLauncher(activity, backupNet, backupId);
        switch (net) {
            case "ADMOB":
                loadAdmob(activity, id, new AdRequest.Builder().build(), listener);
                break;
            case "GOOGLE-ADS":
                AdManagerInterstitialAd.load(activity, id, new AdManagerAdRequest.Builder().build(), new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AdManagerInterstitialAd ad) {
                        // The field is set only on success; a failure leaves the previous value in
                        // place.
                        googleAdsInterstitial = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        listener.onAdFailed();
                    }
                });
                break;
            case "FACEBOOK":
                // Each FACEBOOK or APPLOVIN-M load replaces the static ad object before loading,
                // so isReady always checks the newest one.
                facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, id);
                facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(listener).build());
                break;
            case "APPLOVIN-M":
                maxInterstitialAd = new MaxInterstitialAd(id, activity);
                maxInterstitialAd.setListener(listener);
                maxInterstitialAd.loadAd();
                break;
            case "APPLOVIN-D":
                // The dialog exists at once, but isReady stays false until adReceived stores the
                // ad.
                appLovinInterstitialDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(activity), activity);
                AppLovinSdk.getInstance(activity).getAdService().loadNextAdForZoneId(id, listener);
                break;
            case "IRON":
                // The IronSource listener is global, so the newest load's AdLauncher replaces any
                // earlier one and receives the failure.
                IronSource.setInterstitialListener(listener);
                IronSource.loadInterstitial();
                break;
            case "STARTAPP":
                startAppInterstitial = new StartAppAd(activity);
                startAppInterstitial.loadAd(listener);
                break;
            case "ALIEN-M":
                AlienMediation.loadInterstitial(activity, id, listener);
                break;
            case "ALIEN-V":
                AlienViewAds.b = listener;
                AlienViewAds.Interstitial(activity, id);
                break;
            // An empty or unknown net loads nothing; this is where a chain stops after its second
            // failure.
            default:
        }
    }

    static void loadAdmob(Activity activity, String id, AdRequest request, final AdLauncher listener) {
        InterstitialAd.load(activity, id, request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                admobInterstitial = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Only failures reach the listener; a loaded ad is kept in admobInterstitial.
                listener.onAdFailed();
            }
        });
    }

    // ---- load results, all networks: a failure loads the backup ----

    @Override // listeners.ErrorListener
    public void onAdFailed() {
        // Loads the backup with empty backup values. For example, if a main ADMOB load fails with
        // backup FACEBOOK, this loads FACEBOOK with a listener whose network is empty. If that
        // load fails too, load gets an empty net and does nothing.
        load(activity, network, placementId, "", "");
    }

    /**
     * The remaining callbacks are empty. Readiness comes from the static fields and SDK flags, and
     * only load failures and adReceived change any state.
     */
    @Override // listeners.ErrorListener
    public void onAdLoaded() {
    }

    @Override // listeners.ErrorListener
    public void onAdShown() {
    }

    @Override // listeners.ErrorListener
    public void onAdClosed() {
    }

    @Override // MAX
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        onAdFailed();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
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

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override // AppLovin
    public void adReceived(AppLovinAd ad) {
        // Stores the ad that completes the APPLOVIN-D pair checked by isReady.
        appLovinInterstitialAd = ad;
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        onAdFailed();
    }

    @Override // Facebook
    public void onError(com.facebook.ads.Ad ad, AdError adError) {
        onAdFailed();
    }

    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {
    }

    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {
    }

    @Override
    public void onLoggingImpression(com.facebook.ads.Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
    }

    @Override // IronSource
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        onAdFailed();
    }

    @Override
    public void onInterstitialAdReady() {
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdClosed() {
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onInterstitialAdClicked() {
    }

    @Override // StartApp
    public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
        onAdFailed();
    }

    @Override
    public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
    }
}
