/*
 * Shows a full-screen ad on the network named by network, either on request through show() or as a
 * fallback when a StartApp ad fails to display. show() branches first on mode (2 for interstitial,
 * any other value for rewarded) and then on the network string. It reads ad objects held in static
 * fields of AdLauncher and AdManager2, so those must be loaded elsewhere before a call finds
 * anything to show. Network strings that match no case do nothing, and a null network makes the
 * string switch throw NullPointerException.
 */
package app.ads;

import android.app.Activity;

import alien.AlienMediation;
import com.aliendroid.sdkads.type.view.AlienViewAds;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public final class AdShowListener implements AdDisplayListener {

    public final Activity activity;
    public final String network;
    public final String placementId;
    public final int mode;

    /**
     * General constructor: mode 2 makes show() use interstitials and any other value makes it use
     * rewarded ads, while adNotDisplayed ignores mode.
     */
    public AdShowListener(String network, String placementId, Activity activity, int mode) {
        this.mode = mode;
        this.network = network;
        this.placementId = placementId;
        this.activity = activity;
    }

    // Shows a rewarded ad (mode 3).
    public AdShowListener(Activity activity, String network, String placementId) {
        this.mode = 3;
        this.network = network;
        this.activity = activity;
        this.placementId = placementId;
    }

    /**
     * Hidden, displayed and clicked events need no action; only adNotDisplayed starts a fallback.
     */
    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {

    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {
        // Falls back to the configured network's interstitial when StartApp could not display its
        // ad. Mode is not consulted, so even a rewarded-mode listener shows an interstitial here,
        // and with no STARTAPP case a StartApp listener just stops.
        switch (network) {
            case "GOOGLE-ADS":
                if (AdLauncher.googleAdsInterstitial != null) {
                    AdLauncher.googleAdsInterstitial.show(activity);
                }
                break;
            case "ADMOB":
                if (AdLauncher.admobInterstitial != null) {
                    AdLauncher.admobInterstitial.show(activity);
                }
                break;
            case "ALIEN-M":
                AlienMediation.showInterstitial(activity);
                break;
            case "IRON":
                IronSource.showInterstitial(placementId);
                break;
            case "APPLOVIN-M":
                // isReady keeps a MAX interstitial that has not finished loading from being shown.
                if (AdLauncher.maxInterstitialAd.isReady()) {
                    AdLauncher.maxInterstitialAd.showAd();
                }
                break;
            case "APPLOVIN-D":
                if (AdLauncher.appLovinInterstitialDialog != null) {
                    // The dialog renders the ad object stored beside it in
                    // AdLauncher.appLovinInterstitialAd.
                    AdLauncher.appLovinInterstitialDialog.showAndRender(AdLauncher.appLovinInterstitialAd);
                }
                break;
            case "FACEBOOK":
                // Both checks are needed: the ad object may never have been created, or may have
                // been created but not yet loaded.
                if (AdLauncher.facebookInterstitial != null && AdLauncher.facebookInterstitial.isAdLoaded()) {
                    AdLauncher.facebookInterstitial.show();
                }
                break;
            default:
        }
    }

    // Mode 2 shows an interstitial; any other mode shows a rewarded ad.
    public void show() {
        switch (mode) {
            case 2:
                switch (network) {
                    case "ADMOB":
                        if (AdLauncher.admobInterstitial != null) {
                            AdLauncher.admobInterstitial.show(activity);
                        }
                        break;
                    case "APPLOVIN-M":
                        // After showing, a new load starts at once so the next show() finds an ad;
                        // when nothing is ready, only a load is started and this call shows
                        // nothing.
                        if (AdLauncher.maxInterstitialAd.isReady()) {
                            AdLauncher.maxInterstitialAd.showAd();
                            AdLauncher.maxInterstitialAd.loadAd();
                        } else {
                            AdLauncher.maxInterstitialAd.loadAd();
                        }
                        break;
                    case "APPLOVIN-D":
                        if (AdLauncher.appLovinInterstitialDialog != null) {
                            AdLauncher.appLovinInterstitialDialog.showAndRender(AdLauncher.appLovinInterstitialAd);
                        }
                        break;
                    case "FACEBOOK":
                        if (AdLauncher.facebookInterstitial != null && AdLauncher.facebookInterstitial.isAdLoaded()) {
                            AdLauncher.facebookInterstitial.show();
                        }
                        break;
                    case "IRON":
                        IronSource.showInterstitial(placementId);
                        break;
                    case "STARTAPP":
                        StartAppAd.showAd(activity);
                        break;
                    case "GOOGLE-ADS":
                        if (AdLauncher.googleAdsInterstitial != null) {
                            AdLauncher.googleAdsInterstitial.show(activity);
                        }
                        break;
                    default:
                }
                break;
            default:
                // ADMOB and GOOGLE-ADS share the same rewarded ad object, AdManager2.rewardedAd.
                switch (network) {
                    case "ADMOB":
                    case "GOOGLE-ADS":
                        if (AdManager2.rewardedAd != null) {
                            AdManager2.rewardedAd.show(activity, new RewardAdListener());
                        }
                        break;
                    case "APPLOVIN-M":
                        if (AdManager2.maxRewardedAd.isReady()) {
                            AdManager2.maxRewardedAd.showAd();
                        }
                        break;
                    case "APPLOVIN-D":
                        if (AdManager2.appLovinIncentivizedAd != null) {
                            // RewardAdListener instances fill two of the listener slots, and the
                            // third is passed null.
                            AdManager2.appLovinIncentivizedAd.show(activity, new RewardAdListener(), null, new RewardAdListener());
                        }
                        break;
                    case "ALIEN-V":
                        AlienViewAds.ShowRewards();
                        // Assigning the static AlienViewAds.c replaces whatever listener an
                        // earlier call stored there.
                        AlienViewAds.c = new RewardAdListener();
                        break;
                    case "IRON":
                        IronSource.showRewardedVideo(placementId);
                        break;
                    case "STARTAPP":
                        if (AdManager2.startAppRewardedAd.isReady()) {
                            AdManager2.startAppRewardedAd.showAd();
                        }
                        break;
                    default:
                }
                break;
        }
    }
}
