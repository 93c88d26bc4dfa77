/*
 * Loads a native ad from one of several networks into a caller's RelativeLayout and keeps the ad
 * objects in static fields that the listeners share. Each load method builds the network's
 * request, gives its listener the caller's layout with the backup network and id, and starts the
 * load; which network is used depends only on the method the caller picks. populateNativeAdView,
 * showNativeAd and showBannerAd do the display: they bind an AdMob or Facebook ad that has already
 * loaded to an inflated view. Each static field holds only the latest ad of its slot, so a new
 * load replaces the reference to the previous one.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.AdmobNativeListener;
import ads.AdmobNativeLoadedListener;
import ads.AlienNativeListener;
import ads.FacebookNativeListener;
import ads.StartAppNativeListener;
import alien.AlienBanner;
import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.ellanex.parkourmapsminecraft.R;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

/**
 * Native slot (bannerMode other than "1") and the ad objects of the native and MREC slots. Each
 * load puts the main network's native ad into layout; when it fails, the listener loads the
 * backup network's native ad (backupNet, backup id) there through NativeAdBannerListener.
 */
public final class AdManager {
    // MREC slot of MainActivityOld.
    public static AdManagerAdView googleAdsMrec;
    public static IronSourceBannerLayout ironMrec;
    public static AdView admobMrec;
    public static AppLovinAdView appLovinMrec;
    public static MaxAdView maxMrec;
    public static com.facebook.ads.AdView facebookMrec;
    public static Mrec startAppMrec;

    // Backup ads of NativeAdBannerListener.
    public static IronSourceBannerLayout ironSourceBanner;
    public static AppLovinAdView appLovinAdView;
    public static MaxAd maxNativeAd;

    public static com.google.android.gms.ads.nativead.NativeAd admobNativeAd;
    /**
     * Replaced on every loadFacebook call, so only the latest Facebook native request is
     * referenced.
     */
    public static NativeAd nativeAd;
    public static NativeBannerAd nativeBannerAd;
    /**
     * Replaced on every loadStartApp call.
     */
    public static StartAppNativeAd nativeAdSource;

    public static void loadAdmob(Activity activity, RelativeLayout layout, String backupNet, String mainId, String backupId,
            String kw1, String kw2, String kw3, String kw4, String kw5) {
        // The AdLoader is built for mainId only; the backup id goes to AdmobNativeListener and is
        // used only if this request fails.
        AdLoader.Builder builder = new AdLoader.Builder(activity, mainId);
        // forNativeAd receives the loaded ad itself, while the AdListener added below gets the
        // load events such as failure; both get the same layout and backupNet.
        builder.forNativeAd(new AdmobNativeLoadedListener(activity, layout, backupNet));
        // The builder's default video options are kept unchanged.
        VideoOptions videoOptions = new VideoOptions.Builder().build();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
        // The same five keywords go into the main request and into the listener, so the listener
        // has them again for any later request it makes.
        builder.withAdListener(new AdmobNativeListener(activity, layout, backupNet, backupId, kw1, kw2, kw3, kw4, kw5))
                .build().loadAd(AdsLoader.admobRequest(kw1, kw2, kw3, kw4, kw5));
    }

    public static void loadFacebook(Activity activity, RelativeLayout layout, String backupNet, String mainId, String backupId) {
        // Stored in the static field before loading, so the object stays referenced while the
        // asynchronous load runs.
        nativeAd = new NativeAd(activity, mainId);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                .withAdListener(new FacebookNativeListener(activity, layout, backupNet, backupId)).build());
    }

    public static void loadAlienM(Activity activity, RelativeLayout layout, String backupNet, String mainId, String backupId) {
        // Set before showNative so the callback is already in place when AlienBanner reports the
        // result.
        AlienBanner.nativeCallback = new AlienNativeListener(activity, layout, backupNet, backupId);
        AlienBanner.showNative(activity, layout, mainId);
    }

    // MAX native; NativeAdBannerListener swaps the ad in, or loads the backup when it fails.
    public static void loadApplovinM(Activity activity, RelativeLayout layout, String backupNet, String mainId, String backupId) {
        // The binder maps each asset of the MAX native ad to a view id in max_big_native; MAX
        // fills those views in the MaxNativeAdView passed to loadAd.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.max_big_native)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();
        // A new call replaces both the view and the loader in AdManager2's statics.
        AdManager2.maxNativeView = new MaxNativeAdView(binder, activity);
        AdManager2.maxNativeLoader = new MaxNativeAdLoader(mainId, activity);
        // The listener is set before loadAd so that no result arrives without it.
        AdManager2.maxNativeLoader.setNativeAdListener(new NativeAdBannerListener(activity, layout, backupNet, backupId));
        AdManager2.maxNativeLoader.loadAd(AdManager2.maxNativeView);
    }

    // The StartApp native ad takes the app id given at init.
    public static void loadStartApp(Activity activity, RelativeLayout layout, String backupNet, String backupId) {
        nativeAdSource = new StartAppNativeAd(activity);
        // Inflated with a null parent, so the layout_ attributes on the XML root are not applied
        // when the view is added to layout.
        View adView = activity.getLayoutInflater().inflate(R.layout.startapp_small_native, null);
        // The listener gets this same adView, so it fills the view that is already in layout
        // instead of making a new one.
        nativeAdSource.loadAd(new StartAppNativeListener(adView, activity, backupNet, backupId, layout));
        // Added at once; the listener fills it in when the ad arrives.
        layout.addView(adView);
    }

    /**
     * Registers the asset views of the AdMob NativeAdView by id and fills the three texts.
     * setNativeAd comes last, so the ad is bound only after its views are in place.
     */
    public static void populateNativeAdView(com.google.android.gms.ads.nativead.NativeAd ad, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) adView.getBodyView()).setText(ad.getBody());
        ((TextView) adView.getCallToActionView()).setText(ad.getCallToAction());
        adView.setNativeAd(ad);
    }

    /**
     * Shows a Facebook NativeAd in the shared small layout. registerViewForInteraction makes the
     * whole view clickable, with no MediaView and with the ad_app_icon ImageView as the icon.
     */
    public static void showNativeAd(NativeAd ad, Context context, RelativeLayout container) {
        View view = show(ad, context, container);
        ad.registerViewForInteraction(view, null, (ImageView) view.findViewById(R.id.ad_app_icon));
    }

    /**
     * Same as showNativeAd, for a NativeBannerAd, whose registration takes only the view and the
     * icon.
     */
    public static void showBannerAd(NativeBannerAd ad, Context context, RelativeLayout container) {
        View view = show(ad, context, container);
        ad.registerViewForInteraction(view, (ImageView) view.findViewById(R.id.ad_app_icon));
    }

    // Fills the small native layout with the ad's texts and puts it in container alone.
    static View show(NativeAdBase ad, Context context, RelativeLayout container) {
        // Both Facebook formats reuse the StartApp small native layout, so it must contain
        // ad_headline, ad_body and ad_call_to_action, plus the ad_app_icon that the callers look
        // up.
        View view = LayoutInflater.from(context).inflate(R.layout.startapp_small_native, null);
        ((TextView) view.findViewById(R.id.ad_headline)).setText(ad.getAdvertiserName());
        ((TextView) view.findViewById(R.id.ad_body)).setText(ad.getAdBodyText());
        ((TextView) view.findViewById(R.id.ad_call_to_action)).setText(ad.getAdCallToAction());
        container.removeAllViews();
        container.addView(view);
        // Returned so the caller can register the same view for clicks.
        return view;
    }
}
