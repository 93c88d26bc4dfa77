/*
 * Places a banner from one chosen ad network into a caller's RelativeLayout and keeps the banner
 * view in one static field per network. Every load method creates the view, attaches a listener
 * given the layout, backupNet and backup id, adds the view to the layout and starts the load, so a
 * failure can be handled in the same container. getAdSize and admobRequest are shared helpers, and
 * admobRequest also serves AdManager's native load. Each call replaces the stored view of its
 * network.
 */
package app.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import ads.AdmobMrecListener;
import ads.AlienMrecListener;
import ads.AppLovinMrecListener;
import ads.FacebookMrecListener;
import ads.GoogleAdsMrecListener;
import ads.IronMrecListener;
import ads.MaxMrecListener;
import ads.StartAppMrecListener;
import alien.AlienMediation;
import com.aliendroid.sdkads.type.view.AlienViewAds;
import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookExtras;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Banner slot (bannerMode "1"). Each method adds the main network's banner to layout; when its
 * load fails, the listener loads the backup network's banner (backupNet, backup id) into the same
 * layout through BannerLoader. The views are kept here; BannerLoader writes the same fields.
 */
public final class AdsLoader {
    public static AdManagerAdView adManagerView;
    public static AdView adView;
    public static IronSourceBannerLayout ironSourceBanner;
    public static AppLovinAdView appLovinAdView;
    public static MaxAdView maxAdView;
    public static com.facebook.ads.AdView facebookAdView;
    public static Banner startAppBanner;

    // Anchored adaptive banner as wide as the screen.
    public static AdSize getAdSize(Activity activity) {
        // The width in dp is pixels divided by density, truncated: 1080 px at density 2.75 gives
        // 392 dp.
        DisplayMetrics outMetrics = activity.getResources().getDisplayMetrics();
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        // The SDK picks the height for this width and the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    // AdMob request with the five keywords and the Facebook adapter extras.
    static AdRequest admobRequest(String kw1, String kw2, String kw3, String kw4, String kw5) {
        // The keywords are added in order; the Facebook extras ask the mediation adapter for its
        // native banner format.
        return new AdRequest.Builder()
                .addKeyword(kw1)
                .addKeyword(kw2)
                .addKeyword(kw3)
                .addKeyword(kw4)
                .addKeyword(kw5)
                .addNetworkExtrasBundle(FacebookAdapter.class, new FacebookExtras().setNativeBanner(true).build())
                .build();
    }

    public static void loadAdmob(Activity activity, RelativeLayout layout, String backupNet, String mainId, String backupId,
            String kw1, String kw2, String kw3, String kw4, String kw5) {
        // Each call replaces the static reference with a new view.
        adView = new AdView(activity);
        adView.setAdUnitId(mainId);
        layout.addView(adView);
        // The size is set before loadAd, because an AdMob view cannot load without one.
        adView.setAdSize(getAdSize(activity));
        // The listener gets the keywords too, so it can repeat the same targeting in any AdMob
        // request it makes.
        adView.setAdListener(new AdmobMrecListener(activity, layout, backupNet, backupId, kw1, kw2, kw3, kw4, kw5));
        adView.loadAd(admobRequest(kw1, kw2, kw3, kw4, kw5));
    }

    public static void loadFacebook(Activity activity, RelativeLayout layout, String backupNet, String mainId, String backupId) {
        // A Facebook banner of fixed 50 dp height, loaded with its listener attached through the
        // load config.
        facebookAdView = new com.facebook.ads.AdView(activity, mainId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        layout.addView(facebookAdView);
        facebookAdView.loadAd(facebookAdView.buildLoadAdConfig()
                .withAdListener(new FacebookMrecListener(activity, layout, backupNet, backupId)).build());
    }

    public static void loadGoogleAds(Activity activity, RelativeLayout layout, String backupNet, String mainId, String backupId) {
        adManagerView = new AdManagerAdView(activity);
        adManagerView.setAdUnitId(mainId);
        layout.addView(adManagerView);
        adManagerView.setAdSize(getAdSize(activity));
        adManagerView.setAdListener(new GoogleAdsMrecListener(activity, layout, backupNet, backupId));
        // A plain Ad Manager request, with no keywords or extras, unlike admobRequest.
        adManagerView.loadAd(new AdManagerAdRequest.Builder().build());
    }

    // ALIEN-M takes no banner id of its own.
    public static void loadAlienM(Activity activity, RelativeLayout layout, String backupNet, String backupId) {
        AlienMediation.showBanner(activity, layout, new AlienMrecListener(activity, layout, backupNet, backupId));
    }

    public static void loadAlienV(Activity activity, RelativeLayout layout, String backupNet, String mainId, String backupId) {
        // Set before Banner is called, so the result reaches this listener.
        AlienViewAds.onLoadBannerView = new AlienMrecListener(activity, layout, backupNet, backupId);
        AlienViewAds.Banner(activity, layout, mainId);
    }

    public static void loadApplovinM(Activity activity, RelativeLayout layout, String backupNet, String mainId, String backupId) {
        maxAdView = new MaxAdView(mainId, activity);
        // 90dp high on tablets, 50dp otherwise.
        int dpToPx = AppLovinSdkUtils.dpToPx(activity, AppLovinSdkUtils.isTablet(activity) ? 90 : 50);
        // Full width, with the height from the dp conversion: 50 dp at density 3 is 150 px.
        maxAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dpToPx));
        // The listener is attached before the view is added and loaded, so no result is missed.
        maxAdView.setListener(new MaxMrecListener(activity, layout, backupNet, backupId));
        layout.addView(maxAdView);
        maxAdView.loadAd();
    }

    // The AppLovin banner is not tied to a zone, so mainId is not used (as in BannerLoader).
    public static void loadApplovinD(Activity activity, RelativeLayout layout, String backupNet, String mainId, String backupId) {
        // LEADER size on tablets, BANNER otherwise.
        AppLovinAdSize adSize = AppLovinSdkUtils.isTablet(activity) ? AppLovinAdSize.LEADER : AppLovinAdSize.BANNER;
        appLovinAdView = new AppLovinAdView(adSize, activity);
        appLovinAdView.setAdLoadListener(new AppLovinMrecListener(activity, layout, backupNet, backupId));
        layout.addView(appLovinAdView);
        // loadNextAd starts the load, and its results go to the listener set above.
        appLovinAdView.loadNextAd();
    }

    // The StartApp banner takes the app id given at init.
    public static void loadStartApp(Activity activity, RelativeLayout layout, String backupNet, String backupId) {
        // The listener is passed through the constructor; this method makes no separate load call.
        startAppBanner = new Banner(activity, new StartAppMrecListener(activity, layout, backupNet, backupId));
        RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Centered horizontally in the RelativeLayout at its wrapped size.
        bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layout.addView(startAppBanner, bannerParams);
    }

    public static void loadIron(Activity activity, RelativeLayout layout, String backupNet, String mainId, String backupId) {
        ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.BANNER);
        // Index 0 makes it the first child of layout, so later children are drawn over it.
        layout.addView(ironSourceBanner, 0, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        ironSourceBanner.setBannerListener(new IronMrecListener(activity, layout, backupNet, backupId));
        // mainId is used as the IronSource placement name for this banner.
        IronSource.loadBanner(ironSourceBanner, mainId);
    }
}
