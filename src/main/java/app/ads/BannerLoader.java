/*
 * Picks one banner SDK from the adType string, builds that SDK's banner view inside the given
 * RelativeLayout and starts loading it. Each view is kept in a static field on AdsLoader, one
 * field per network, rather than on this instance. onBannerAdLoaded reads the same field for the
 * same adType, so it acts on whichever banner of that type was stored last. A second loadAd call
 * for the same type overwrites the stored reference.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.aliendroid.alienads.config.AppLovinCustomEventBanner;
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
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.ads.banner.Banner;

import banner.BannerListener;

/**
 * All four fields are fixed at construction. loadAd and onBannerAdLoaded both branch on adType, so
 * one instance always addresses the same network in both calls.
 */
public final class BannerLoader implements BannerListener {
    public final String adType;
    public final String adUnitId;
    public final Activity activity;
    public final RelativeLayout container;

    public BannerLoader(Activity activity, RelativeLayout container, String adType, String adUnitId) {
        this.adType = adType;
        this.adUnitId = adUnitId;
        this.activity = activity;
        this.container = container;
    }

    @Override // banner.BannerListener
    public final void loadAd() {
        String adUnitId = this.adUnitId;
        Activity activity = this.activity;
        RelativeLayout relativeLayout = this.container;
        // The string is first mapped to a code from 0 to 7, or -1 when nothing matches. A string
        // switch compares with equals, so the match is case-sensitive: "admob" gives -1. A null
        // adType throws NullPointerException here.
        int network;
        switch (this.adType) {
            case "GOOGLE-ADS":
                network = 0;
                break;
            case "ALIEN-V":
                network = 1;
                break;
            case "IRON":
                network = 2;
                break;
            case "ADMOB":
                network = 3;
                break;
            case "APPLOVIN-D":
                network = 4;
                break;
            case "APPLOVIN-M":
                network = 5;
                break;
            case "FACEBOOK":
                network = 6;
                break;
            case "STARTAPP":
                network = 7;
                break;
            default:
                network = -1;
                break;
        }
        // Every case ends with return. Code -1 falls to default, which adds nothing to the
        // container.
        switch (network) {
            case 0:
                AdManagerAdRequest adManagerRequest = new AdManagerAdRequest.Builder().build();
                // The new view is stored in the static field and attached to the container before
                // its size is set and the request is sent.
                AdsLoader.adManagerView = new AdManagerAdView(activity);
                AdsLoader.adManagerView.setAdUnitId(adUnitId);
                relativeLayout.addView(AdsLoader.adManagerView);
                AdSize adSize = AdsLoader.getAdSize(activity);
                AdsLoader.adManagerView.setAdSize(adSize);
                AdsLoader.adManagerView.loadAd(adManagerRequest);
                return;
            case 1:
                AlienViewAds.Banner(activity, relativeLayout, adUnitId);
                return;
            case 2:
                // IronSource always gets the fixed BANNER size, whatever the screen. Index 0 makes
                // the banner the container's first child, so later children are drawn over it.
                AdsLoader.ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.BANNER);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                relativeLayout.addView(AdsLoader.ironSourceBanner, 0, layoutParams);
                IronSource.loadBanner(AdsLoader.ironSourceBanner, adUnitId);
                return;
            case 3:
                // The ADMOB path sends a plain AdRequest with a Facebook mediation extras bundle
                // that has the native-banner flag set.
                Bundle extras = new FacebookExtras().setNativeBanner(true).build();
                AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(FacebookAdapter.class, extras).build();
                AdsLoader.adView = new AdView(activity);
                AdsLoader.adView.setAdUnitId(adUnitId);
                relativeLayout.addView(AdsLoader.adView);
                AdSize adSize2 = AdsLoader.getAdSize(activity);
                AdsLoader.adView.setAdSize(adSize2);
                AdsLoader.adView.loadAd(adRequest);
                return;
            case 4:
                AdRequest.Builder builder = new AdRequest.Builder();
                Bundle bundle = new Bundle();
                bundle.putString("zone_id", adUnitId);
                builder.addCustomEventExtrasBundle(AppLovinCustomEventBanner.class, bundle);
                // The size is LEADER on tablets and BANNER otherwise. The view loads through
                // loadNextAd, without the builder set up just above.
                AppLovinAdSize appLovinAdSize = AppLovinSdkUtils.isTablet(activity) ? AppLovinAdSize.LEADER : AppLovinAdSize.BANNER;
                AdsLoader.appLovinAdView = new AppLovinAdView(appLovinAdSize, activity);
                relativeLayout.addView(AdsLoader.appLovinAdView);
                AdsLoader.appLovinAdView.loadNextAd();
                return;
            case 5:
                AdsLoader.maxAdView = new MaxAdView(adUnitId, activity);
                // The height is 90 dp on tablets and 50 dp otherwise, converted to pixels. At a
                // density of 2.0, for example, a phone banner is 100 px tall and spans the full
                // width.
                int dpToPx = AppLovinSdkUtils.dpToPx(activity, AppLovinSdkUtils.isTablet(activity) ? 90 : 50);
                AdsLoader.maxAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dpToPx));
                relativeLayout.addView(AdsLoader.maxAdView);
                AdsLoader.maxAdView.loadAd();
                return;
            case 6:
                // The Facebook banner is created with the fixed 50-dp-height size and loads as
                // soon as it is attached.
                AdsLoader.facebookAdView = new com.facebook.ads.AdView(activity, adUnitId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                relativeLayout.addView(AdsLoader.facebookAdView);
                AdsLoader.facebookAdView.loadAd();
                return;
            case 7:
                // The StartApp banner wraps its content and is centred horizontally in the
                // container. No load call is made for it here.
                AdsLoader.startAppBanner = new Banner(activity);
                RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                relativeLayout.addView(AdsLoader.startAppBanner, bannerParams);
                return;
            default:
                return;
        }
    }

    @Override // banner.BannerListener
    public final void onBannerAdClicked() {
    }

    /**
     * For each type, this releases the view that loadAd stored for that network. Google, AdMob,
     * AppLovin and Facebook views are destroyed, IronSource goes through IronSource.destroyBanner,
     * and StartApp is only hidden. ALIEN-V and unknown types fall to default and do nothing.
     */
    @Override // banner.BannerListener
    public final void onBannerAdLoaded() {
        switch (this.adType) {
            case "GOOGLE-ADS": {
                BaseAdView adManagerView = AdsLoader.adManagerView;
                if (adManagerView != null) {
                    adManagerView.destroy();
                }
                return;
            }
            case "IRON": {
                IronSourceBannerLayout ironSourceBanner = AdsLoader.ironSourceBanner;
                if (ironSourceBanner != null) {
                    IronSource.destroyBanner(ironSourceBanner);
                }
                return;
            }
            case "ADMOB": {
                BaseAdView adView = AdsLoader.adView;
                if (adView != null) {
                    adView.destroy();
                }
                return;
            }
            case "APPLOVIN-D": {
                AppLovinAdView appLovinAdView = AdsLoader.appLovinAdView;
                if (appLovinAdView != null) {
                    appLovinAdView.destroy();
                }
                return;
            }
            case "APPLOVIN-M": {
                MaxAdView maxAdView = AdsLoader.maxAdView;
                if (maxAdView != null) {
                    maxAdView.destroy();
                }
                return;
            }
            case "FACEBOOK": {
                com.facebook.ads.AdView facebookAdView = AdsLoader.facebookAdView;
                if (facebookAdView != null) {
                    facebookAdView.destroy();
                }
                return;
            }
            case "STARTAPP":
                // Unlike the other branches there is no null check, so this branch needs
                // AdsLoader.startAppBanner to be set already, as loadAd does for "STARTAPP".
                AdsLoader.startAppBanner.hideBanner();
                return;
            default:
                return;
        }
    }
}
