/*
 * Process-wide settings held in public static fields, which any class reads and writes directly
 * with no locking and no change notice. The three URLs are computed once, when the class is
 * initialized. So dataUrl and promoListUrl keep the server value from that moment, and assigning
 * server later does not move them. Until something overwrites them, the defaults decide behaviour;
 * for example mainAds is ADMOB and backupAds is STARTAPP. Because each field is plain static
 * state, a value written by one screen is seen by every later reader for the rest of the process.
 */
package config;

/**
 * Remote settings, filled by AdConfigCallback from the server's "Ads" array, plus the coin
 * balance and the flags nothing writes. Every String starts non-null, so the String switches and
 * equals calls work before the config arrives (or when it never does).
 */
public final class AppConfig {
    /**
     * The server addresses. System property "app.server" (for example "http://localhost:8080")
     * sets the base; "app.dataUrl" and "app.promoListUrl" override one address each.
     */
    public static String server = System.getProperty("app.server", "http://localhost:8080");
    /** Config and catalogue document (arrays Ads, Skin, Maps, Addons, More). */
    public static String dataUrl = System.getProperty("app.dataUrl", server + "/app.json");
    /** House-ad list read by AdPromoteCache. */
    public static String promoListUrl = System.getProperty("app.promoListUrl", server + "/v1/ad/list/json");

    // "Ads" keys: status_app, link_redirect ("1" opens the link and finishes the old home)
    public static String statusApp = "0";
    public static String linkRedirect = "";
    // select_main_ads, select_backup_ads: network names (ADMOB, STARTAPP, IRON, ...)
    public static String mainAds = "ADMOB";
    public static String backupAds = "STARTAPP";
    // main_ads_banner, backup_ads_banner
    public static String mainBannerId = "";
    public static String backupBanner = "";
    // main_ads_intertitial, backup_ads_intertitial
    public static String mainInterstitial = "";
    public static String backupInterstitialId = "";
    // main_ads_rewards, backup_ads_rewards
    public static String mainRewarded = "";
    public static String backupRewarded = "";
    // main_ads_natives, backup_ads_natives
    public static String mainNative = "";
    public static String backupNative = "";
    // open_ads_admob, open_ads_alien, switch_open_ads ("1" = AdMob open ad at the splash, "2" = ALIEN open ad at the home's start)
    public static String openAdsAdmob = "";
    public static String openAdsAlien = "";
    /**
     * The default "0" is neither of the two values the comment above gives a meaning to.
     */
    public static String switchOpenAds = "0";
    // switch_banner_natives_ads: "1" = banner/MREC slot, anything else the native slot
    public static String bannerMode = "1";
    // initialize_sdk (IRON and STARTAPP only), initialize_sdk_backup_ads
    public static String initializeSdk = "";
    /**
     * Like every other String here, it starts empty rather than null.
     */
    public static String backupAppKey = "";
    // interval_intertitial
    public static int interstitialInterval = 0;
    // high_paying_keyword_1..5 (AdMob keywords)
    public static String admobKeyword1 = "";
    /**
     * Each keyword is its own field, and a keyword that is never set stays an empty string, not
     * null.
     */
    public static String admobKeyword2 = "";
    public static String admobKeyword3 = "";
    public static String admobKeyword4 = "";
    public static String admobKeyword5 = "";

    // "1" shows the old home's rewards card.
    public static String rewardsEnabled = "1";
    // "1" = downloads and installs cost coins (the success callbacks always take them off).
    public static String coinMode = "1";
    /** Coin balance; saved in prefs "Settings" under "id" and loaded from there by the home screens. */
    public static int coins = 0;
}
