/*
 * Shows a native or native banner ad from the ads library once its load callback fires. kind picks
 * the payload type and which AdManager field the loaded ad is checked against: nativeAd for kinds
 * 0, 1, 6 and the default, nativeBannerAd for kinds 2 to 5. The ad is then passed, with the
 * payload's context and container, to the matching AdManager show method. Errors, clicks,
 * impressions and media downloads are ignored.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

public final class NativeAdLoadListener2 implements NativeAdListener {
   public final int kind;
   public final Object payload;

    public NativeAdLoadListener2(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

   @Override
   public final void onAdClicked(Ad ad) {
   }

   @Override
   public final void onAdLoaded(Ad ad) {
      // The identity check shows only the ad that AdManager currently holds; if that static field
      // was replaced or cleared after this load began, a late callback for the older ad shows
      // nothing.
      switch(this.kind) {
      case 0: {
         NativeAdHolderA holder = (NativeAdHolderA)this.payload;
         if(AdManager.nativeAd != null && AdManager.nativeAd == ad) {
            NativeAd nativeAd = AdManager.nativeAd;
            AdManager.showNativeAd(nativeAd, holder.context, holder.container);
         }
         break;
      }
      case 1: {
         NativeAdHolderC holder = (NativeAdHolderC)this.payload;
         if(AdManager.nativeAd != null && AdManager.nativeAd == ad) {
            NativeAd nativeAd = AdManager.nativeAd;
            AdManager.showNativeAd(nativeAd, holder.context, holder.container);
         }
         break;
      }
      case 2: {
         // Banner kinds compare against nativeBannerAd and use showBannerAd instead of
         // showNativeAd.
         BannerAdHolderA holder = (BannerAdHolderA)this.payload;
         if(AdManager.nativeBannerAd != null && AdManager.nativeBannerAd == ad) {
            NativeBannerAd bannerAd = AdManager.nativeBannerAd;
            AdManager.showBannerAd(bannerAd, holder.context, holder.container);
         }
         break;
      }
      case 3: {
         BannerAdHolderB holder = (BannerAdHolderB)this.payload;
         if(AdManager.nativeBannerAd != null && AdManager.nativeBannerAd == ad) {
            NativeBannerAd bannerAd = AdManager.nativeBannerAd;
            AdManager.showBannerAd(bannerAd, holder.context, holder.container);
         }
         break;
      }
      case 4: {
         // This payload is a listener that exposes an activity instead of a context.
         NativeAdBannerListener listener = (NativeAdBannerListener)this.payload;
         if(AdManager.nativeBannerAd != null && AdManager.nativeBannerAd == ad) {
            NativeBannerAd bannerAd = AdManager.nativeBannerAd;
            AdManager.showBannerAd(bannerAd, listener.activity, listener.container);
         }
         break;
      }
      case 5: {
         BannerAdHolderD holder = (BannerAdHolderD)this.payload;
         if(AdManager.nativeBannerAd != null && AdManager.nativeBannerAd == ad) {
            NativeBannerAd bannerAd = AdManager.nativeBannerAd;
            AdManager.showBannerAd(bannerAd, holder.context, holder.container);
         }
         break;
      }
      case 6: {
         NativeAdHolderF holder = (NativeAdHolderF)this.payload;
         if(AdManager.nativeAd != null && AdManager.nativeAd == ad) {
            NativeAd nativeAd = AdManager.nativeAd;
            AdManager.showNativeAd(nativeAd, holder.context, holder.container);
         }
         break;
      }
      default: {
         // Unlisted kinds expect a NativeAdHolderE and the native, not banner, ad.
         NativeAdHolderE holder = (NativeAdHolderE)this.payload;
         if(AdManager.nativeAd != null && AdManager.nativeAd == ad) {
            NativeAd nativeAd = AdManager.nativeAd;
            AdManager.showNativeAd(nativeAd, holder.context, holder.container);
         }
      }
      }

   }

   /**
    * A failed load leaves the container empty, and no retry is made.
    */
   @Override
   public final void onError(Ad ad, AdError adError) {
   }

   @Override
   public final void onLoggingImpression(Ad ad) {
   }

   @Override
   public final void onMediaDownloaded(Ad ad) {
   }
}
