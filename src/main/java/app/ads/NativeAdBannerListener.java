/*
 * Loads a MAX native ad into a RelativeLayout container and, when MAX fails, falls back to a
 * banner or native ad from the network named by network in the same container. On success it
 * destroys the configured network's fallback ad and the previous MAX ad, then swaps the new view
 * in, so the container and the static fields in AdManager hold only the latest ad. Fallback
 * loaders such as NativeAdLoadListener, AdmobAdListener, NativeAdLoadListener2 and NativeAdBinder
 * receive this listener, and through it they reach the container and activity.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import alien.AlienMediation;
import com.aliendroid.alienads.config.AppLovinCustomEventBanner;
import com.aliendroid.sdkads.type.view.AlienViewAds;
import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdkUtils;
import com.ellanex.parkourmapsminecraft.R;
import com.facebook.ads.NativeBannerAd;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookExtras;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

public final class NativeAdBannerListener extends MaxNativeAdListener {

    public final String network;

    public final RelativeLayout container;
    public final Activity activity;
    public final String placementId;

    public NativeAdBannerListener(Activity activity, RelativeLayout container, String network, String placementId) {
        this.network = network;
        this.container = container;
        this.activity = activity;
        this.placementId = placementId;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd nativeAd) {
        // Destroys the fallback ad that an earlier failed load of the same network stored in
        // AdManager, before the MAX view replaces it.
        switch (network) {
            case "IRON":
                if (AdManager.ironSourceBanner != null) {
                    IronSource.destroyBanner(AdManager.ironSourceBanner);
                }
                    break;
            case "ADMOB":
                if (AdManager.admobNativeAd != null) AdManager.admobNativeAd.destroy();
                break;
            case "APPLOVIN-D":
                if (AdManager.appLovinAdView != null) {
                    AdManager.appLovinAdView.destroy();
                }
                break;
            case "FACEBOOK":
                if (AdManager.nativeBannerAd != null) {
                    AdManager.nativeBannerAd.destroy();
                }
                break;
            default:
        }
        // The previous MAX ad must be destroyed through the loader before its reference is
        // overwritten, or it could no longer be reached for release.
        if (AdManager.maxNativeAd != null) AdManager2.maxNativeLoader.destroy(AdManager.maxNativeAd);
        AdManager.maxNativeAd = nativeAd;
        // Clearing first leaves exactly one child, the new ad view, and drops any fallback view
        // added on failure.
        container.removeAllViews();
        container.addView(maxNativeAdView);
    }

    @Override
    public void onNativeAdLoadFailed(String s, MaxError maxError) {
        // Each branch builds the fallback for the configured network; the IRON, APPLOVIN-D and
        // FACEBOOK branches store their ad in AdManager so the success path above can destroy it
        // later.
        switch (network) {
            case "ALIEN-M":
                AlienMediation.showNativeBanner(activity, container, placementId);
                break;
            case "ALIEN-V":
                AlienViewAds.Banner(activity, container, placementId);
                break;
            case "IRON":
                AdManager.ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.BANNER);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The banner is inserted at index 0 with full width and wrapped height, then
                // loaded, so its view is in place before its content arrives.
                container.addView(AdManager.ironSourceBanner, 0, layoutParams);
                IronSource.loadBanner(AdManager.ironSourceBanner, placementId);
                break;
            case "ADMOB":
                AdLoader.Builder builder = new AdLoader.Builder(activity, placementId);
                // NativeAdLoadListener gets this listener so it can reach the container when the
                // native ad arrives.
                builder.forNativeAd(new NativeAdLoadListener(this));
                VideoOptions videoOptions = new VideoOptions.Builder().build();
                builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
                // The extras ask the Facebook mediation adapter for its native banner format.
                AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(FacebookAdapter.class, new FacebookExtras().setNativeBanner(true).build()).build();
                builder.withAdListener(new AdmobAdListener(this, 4)).build().loadAd(request);
                break;
            case "APPLOVIN-D":
                AdRequest.Builder BuilderAds = new AdRequest.Builder();
                Bundle bundle = new Bundle();
                bundle.putString("zone_id", placementId);
                BuilderAds.addCustomEventExtrasBundle(AppLovinCustomEventBanner.class, bundle);
                // Tablets get the LEADER size and other devices the standard BANNER.
                AppLovinAdSize adSize = AppLovinSdkUtils.isTablet(activity) ? AppLovinAdSize.LEADER : AppLovinAdSize.BANNER;
                AdManager.appLovinAdView = new AppLovinAdView(adSize, activity);
                container.addView(AdManager.appLovinAdView);
                AdManager.appLovinAdView.loadNextAd();
                break;
            case "FACEBOOK":
                NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, placementId);
                // The ad is stored before loading, so even an ad that is still loading can be
                // destroyed by a later MAX success.
                AdManager.nativeBannerAd = nativeBannerAd;
                NativeAdLoadListener2 adLoadListenerFacebook = new NativeAdLoadListener2(this, 4);
                nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(adLoadListenerFacebook).build());
                break;
            case "STARTAPP":
                AdManager.nativeAdSource = new StartAppNativeAd(activity);
                View adView = activity.getLayoutInflater().inflate(R.layout.startapp_small_native, null);
                // The inflated view is added to the container at once, before the StartApp load
                // completes; NativeAdBinder holds both that view and this listener.
                NativeAdBinder binder = new NativeAdBinder(this, adView, 5);
                AdManager.nativeAdSource.loadAd(binder);
                container.addView(adView);
                break;
            default:
        }
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
    }
}
