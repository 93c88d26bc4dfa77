/*
 * Handles the reply to the ad configuration request made for SplashActivity. onSuccess copies each
 * configuration object into the static AppConfig fields, starts the ad SDK chosen by mainAds with
 * the backup settings, and then either loads an open ad or starts the splash timer. onError and
 * JSON parse failures also start the timer, so failures do not hold the splash. onShowAdComplete
 * starts the timer once a loaded open ad has been shown.
 */
package app.splash;

import android.widget.Toast;

import com.aliendroid.alienads.AlienOpenAds;
import com.ellanex.skincraft.ui.SplashActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import network.ErrorListener;
import network.RequestError;
import network.ResponseListener;

import app.ads.AdSdkInitializer;
import config.AppConfig;

/**
 * Applies the remote ad configuration for SplashActivity and moves the splash on. An empty "Ads"
 * array runs no iteration, so no SDK is initialized and the splash timer starts at once.
 */
public final class AdConfigCallback implements ResponseListener, ErrorListener, AlienOpenAds.OnShowAdCompleteListener {
    public final SplashActivity activity;

    public AdConfigCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object response) {
        try {
            // The response must be a String holding a JSON object with an "Ads" array. A missing
            // array throws JSONException, which the catch below handles.
            final JSONObject responseFile = new JSONObject((String) response);
            JSONArray jsonArray = responseFile.getJSONArray("Ads");
            // Each element overwrites the same static fields, so with two elements AppConfig keeps
            // the second one's values. The SDK and open-ad steps run once per element.
            for (int i = 0; i < jsonArray.length(); i++) {
                final JSONObject details = jsonArray.getJSONObject(i);
                // getString throws JSONException for any missing key. One absent key therefore
                // stops the loop, with the fields above it already replaced.
                AppConfig.statusApp = details.getString("status_app");
                AppConfig.linkRedirect = details.getString("link_redirect");
                AppConfig.mainAds = details.getString("select_main_ads");
                AppConfig.backupAds = details.getString("select_backup_ads");
                AppConfig.mainBannerId = details.getString("main_ads_banner");
                AppConfig.mainInterstitial = details.getString("main_ads_intertitial");
                AppConfig.mainRewarded = details.getString("main_ads_rewards");
                AppConfig.mainNative = details.getString("main_ads_natives");
                AppConfig.backupBanner = details.getString("backup_ads_banner");
                AppConfig.backupInterstitialId = details.getString("backup_ads_intertitial");
                AppConfig.backupNative = details.getString("backup_ads_natives");
                AppConfig.backupRewarded = details.getString("backup_ads_rewards");
                AppConfig.openAdsAdmob = details.getString("open_ads_admob");
                AppConfig.openAdsAlien = details.getString("open_ads_alien");
                AppConfig.switchOpenAds = details.getString("switch_open_ads");
                AppConfig.bannerMode = details.getString("switch_banner_natives_ads");
                AppConfig.initializeSdk = details.getString("initialize_sdk");
                AppConfig.backupAppKey = details.getString("initialize_sdk_backup_ads");
                // The interval must be numeric. getInt also accepts a numeric string such as "30",
                // but text such as "abc" throws JSONException.
                AppConfig.interstitialInterval = details.getInt("interval_intertitial");
                AppConfig.admobKeyword1 = details.getString("high_paying_keyword_1");
                AppConfig.admobKeyword2 = details.getString("high_paying_keyword_2");
                AppConfig.admobKeyword3 = details.getString("high_paying_keyword_3");
                AppConfig.admobKeyword4 = details.getString("high_paying_keyword_4");
                AppConfig.admobKeyword5 = details.getString("high_paying_keyword_5");

                // The switch compares exact, case-sensitive strings. A value with no case, such as
                // "admob", starts no SDK, and the code goes on to the open-ad check.
                switch (AppConfig.mainAds) {
                    case "IRON":
                        AdSdkInitializer.initIronSource(activity, AppConfig.backupAds, AppConfig.initializeSdk, AppConfig.backupAppKey);
                        break;
                    case "STARTAPP":
                        AdSdkInitializer.initStartApp(activity, AppConfig.backupAds, AppConfig.initializeSdk, AppConfig.backupAppKey);
                        break;
                    case "ADMOB":
                        AdSdkInitializer.initAdmob(activity, AppConfig.backupAds, AppConfig.backupAppKey);
                        break;
                    case "FACEBOOK":
                        AdSdkInitializer.initFacebook(activity, AppConfig.backupAds, AppConfig.backupAppKey);
                        break;
                    case "ALIEN-M":
                        AdSdkInitializer.initAlienM(activity, AppConfig.backupAds, AppConfig.backupAppKey);
                        break;
                    case "ALIEN-V":
                        AdSdkInitializer.initAlienV(activity, AppConfig.backupAds, AppConfig.backupAppKey);
                        break;
                    case "APPLOVIN-M":
                    case "APPLOVIN-M-NB":
                        AdSdkInitializer.initApplovinM(activity, AppConfig.backupAds, AppConfig.backupAppKey);
                        break;
                    // These two names are accepted but start nothing here.
                    case "UNITY":
                    case "MOPUB":
                        break;
                    case "APPLOVIN-D":
                    case "APPLOVIN-D-NB":
                        AdSdkInitializer.initApplovinD(activity, AppConfig.backupAds, AppConfig.backupAppKey);
                        break;
                    case "GOOGLE-ADS":
                        AdSdkInitializer.initGoogleAds(activity, AppConfig.backupAds, AppConfig.backupAppKey);
                        break;
                }
                // Only the exact string "1" enables open ads. Any other value, including "true",
                // starts the timer right away.
                if (AppConfig.switchOpenAds.equals("1")) {
                    AlienOpenAds.LoadOpenAds(AppConfig.openAdsAdmob, true);
                    // The listener set here is a fresh callback for the same activity, so its
                    // onShowAdComplete is what moves the splash on after the ad.
                    AlienOpenAds.j = new AdConfigCallback(activity);
                } else {
                    activity.startSplashTimer();
                }
            }
            if (jsonArray.length() == 0) {
                activity.startSplashTimer();
            }
        } catch (JSONException e) {
            activity.startSplashTimer();
            e.printStackTrace();
        }
    }

    @Override
    public final void onShowAdComplete() {
        // The open ad has ended, so the splash moves on.
        activity.startSplashTimer();
    }

    @Override
    public final void onError(RequestError error) {
        activity.startSplashTimer();
        // The message joins "Error" and the error text with no space between them.
        Toast.makeText(activity, "Error" + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
