/*
 * Fills a native ad layout when the ad source reports that an ad arrived. onReceiveAd casts
 * payload according to kind only to get the context or activity that Glide loads images with.
 * Every branch reads the shared list from AdManager.nativeAdSource, logs each entry, and binds the
 * first one into view. Kinds 0, 1 and 2 and the default set the headline, icon, large image, body
 * and call-to-action. Kinds 3 to 6 skip the large image. A failed load is ignored, so the layout
 * then stays empty.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ellanex.parkourmapsminecraft.R;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;
import java.util.Iterator;

public final class NativeAdBinder implements AdEventListener {
   /**
    * Selects the branch and the payload type it expects; a payload of another type throws
    * ClassCastException at the cast.
    */
   public final int kind;
   /**
    * Read only for its context or activity, which scopes the Glide image loads to that component.
    */
   public final Object payload;
   /**
    * Root layout that must contain ad_headline, ad_app_icon, ad_body and ad_call_to_action, plus
    * imgDetail for kinds 0 to 2 and the default; a missing view comes back null and throws when it
    * is used.
    */
   public final View view;

    public NativeAdBinder(Object payload, View view, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.view = view;
    }

   /**
    * Nothing is retried and no fallback is shown, so the layout keeps whatever it held before.
    */
   @Override
   public final void onFailedToReceiveAd(Ad ad) {
   }

   @Override
   public final void onReceiveAd(Ad ad) {
      // Each of the eight branches repeats the same steps, so a change to the binding must be made
      // in all of them while keeping the full and compact layout variants apart.
      switch(this.kind) {
      case 0: {
         NativeAdHolderA holder = (NativeAdHolderA)this.payload;
         // The list comes from the static source, not from the ad argument, so this binds whatever
         // that source holds when the callback runs.
         ArrayList nativeAds = AdManager.nativeAdSource.getNativeAds();
         Iterator iterator = nativeAds.iterator();

         // Logs every loaded ad under the MyApplication tag before binding; this does not affect
         // which ad is used.
         while(iterator.hasNext()) {
            NativeAdDetails item = (NativeAdDetails)iterator.next();
            Log.d("MyApplication", item.toString());
         }

         // Only the first entry is bound; an empty list makes get(0) throw
         // IndexOutOfBoundsException before the null check is reached.
         NativeAdDetails details = (NativeAdDetails)nativeAds.get(0);
         if(details != null) {
            ((TextView)this.view.findViewById(R.id.ad_headline)).setText(details.getTitle());
            ImageView iconView = this.view.findViewById(R.id.ad_app_icon);
            // The secondary image URL fills the small icon, and the main image URL fills the large
            // detail picture below.
            Glide.with(holder.context).load(details.getSecondaryImageUrl()).into(iconView);
            ImageView detailView = this.view.findViewById(R.id.imgDetail);
            Glide.with(holder.context).load(details.getImageUrl()).into(detailView);
            ((TextView)this.view.findViewById(R.id.ad_body)).setText(details.getDescription());
            Button actionButton = this.view.findViewById(R.id.ad_call_to_action);
            String actionText;
            // Example: an app-install ad shows Install on its button, and any other ad shows Open.
            if(details.isApp()) {
               actionText = "Install";
            } else {
               actionText = "Open";
            }

            actionButton.setText(actionText);
            // Registration comes after every view is filled, so the whole root view reports clicks
            // and impressions for this ad.
            details.registerViewForInteraction(this.view);
         }
         break;
      }
      case 1: {
         // Same full binding as kind 0; only the payload class that supplies the context differs.
         NativeAdHolderB holder = (NativeAdHolderB)this.payload;
         ArrayList nativeAds = AdManager.nativeAdSource.getNativeAds();
         Iterator iterator = nativeAds.iterator();

         while(iterator.hasNext()) {
            NativeAdDetails item = (NativeAdDetails)iterator.next();
            Log.d("MyApplication", item.toString());
         }

         NativeAdDetails details = (NativeAdDetails)nativeAds.get(0);
         if(details != null) {
            ((TextView)this.view.findViewById(R.id.ad_headline)).setText(details.getTitle());
            ImageView iconView = this.view.findViewById(R.id.ad_app_icon);
            Glide.with(holder.context).load(details.getSecondaryImageUrl()).into(iconView);
            ImageView detailView = this.view.findViewById(R.id.imgDetail);
            Glide.with(holder.context).load(details.getImageUrl()).into(detailView);
            ((TextView)this.view.findViewById(R.id.ad_body)).setText(details.getDescription());
            Button actionButton = this.view.findViewById(R.id.ad_call_to_action);
            String actionText;
            if(details.isApp()) {
               actionText = "Install";
            } else {
               actionText = "Open";
            }

            actionButton.setText(actionText);
            details.registerViewForInteraction(this.view);
         }
         break;
      }
      case 2: {
         // Again the full binding with imgDetail, using the context of a NativeAdHolderC.
         NativeAdHolderC holder = (NativeAdHolderC)this.payload;
         ArrayList nativeAds = AdManager.nativeAdSource.getNativeAds();
         Iterator iterator = nativeAds.iterator();

         while(iterator.hasNext()) {
            NativeAdDetails item = (NativeAdDetails)iterator.next();
            Log.d("MyApplication", item.toString());
         }

         NativeAdDetails details = (NativeAdDetails)nativeAds.get(0);
         if(details != null) {
            ((TextView)this.view.findViewById(R.id.ad_headline)).setText(details.getTitle());
            ImageView iconView = this.view.findViewById(R.id.ad_app_icon);
            Glide.with(holder.context).load(details.getSecondaryImageUrl()).into(iconView);
            ImageView detailView = this.view.findViewById(R.id.imgDetail);
            Glide.with(holder.context).load(details.getImageUrl()).into(detailView);
            ((TextView)this.view.findViewById(R.id.ad_body)).setText(details.getDescription());
            Button actionButton = this.view.findViewById(R.id.ad_call_to_action);
            String actionText;
            if(details.isApp()) {
               actionText = "Install";
            } else {
               actionText = "Open";
            }

            actionButton.setText(actionText);
            details.registerViewForInteraction(this.view);
         }
         break;
      }
      case 3: {
         // Compact variant: the same steps as kind 0 without imgDetail, so a banner layout need
         // not contain that view.
         BannerAdHolderA holder = (BannerAdHolderA)this.payload;
         ArrayList nativeAds = AdManager.nativeAdSource.getNativeAds();
         Iterator iterator = nativeAds.iterator();

         while(iterator.hasNext()) {
            NativeAdDetails item = (NativeAdDetails)iterator.next();
            Log.d("MyApplication", item.toString());
         }

         NativeAdDetails details = (NativeAdDetails)nativeAds.get(0);
         if(details != null) {
            ((TextView)this.view.findViewById(R.id.ad_headline)).setText(details.getTitle());
            ImageView iconView = this.view.findViewById(R.id.ad_app_icon);
            Glide.with(holder.context).load(details.getSecondaryImageUrl()).into(iconView);
            ((TextView)this.view.findViewById(R.id.ad_body)).setText(details.getDescription());
            Button actionButton = this.view.findViewById(R.id.ad_call_to_action);
            String actionText;
            if(details.isApp()) {
               actionText = "Install";
            } else {
               actionText = "Open";
            }

            actionButton.setText(actionText);
            details.registerViewForInteraction(this.view);
         }
         break;
      }
      case 4: {
         // Compact binding like kind 3, taking the context from a BannerAdHolderB.
         BannerAdHolderB holder = (BannerAdHolderB)this.payload;
         ArrayList nativeAds = AdManager.nativeAdSource.getNativeAds();
         Iterator iterator = nativeAds.iterator();

         while(iterator.hasNext()) {
            NativeAdDetails item = (NativeAdDetails)iterator.next();
            Log.d("MyApplication", item.toString());
         }

         NativeAdDetails details = (NativeAdDetails)nativeAds.get(0);
         if(details != null) {
            ((TextView)this.view.findViewById(R.id.ad_headline)).setText(details.getTitle());
            ImageView iconView = this.view.findViewById(R.id.ad_app_icon);
            Glide.with(holder.context).load(details.getSecondaryImageUrl()).into(iconView);
            ((TextView)this.view.findViewById(R.id.ad_body)).setText(details.getDescription());
            Button actionButton = this.view.findViewById(R.id.ad_call_to_action);
            String actionText;
            if(details.isApp()) {
               actionText = "Install";
            } else {
               actionText = "Open";
            }

            actionButton.setText(actionText);
            details.registerViewForInteraction(this.view);
         }
         break;
      }
      case 5: {
         // Here the payload is a listener, and its activity instead of a context is passed to
         // Glide.
         NativeAdBannerListener listener = (NativeAdBannerListener)this.payload;
         ArrayList nativeAds = AdManager.nativeAdSource.getNativeAds();
         Iterator iterator = nativeAds.iterator();

         while(iterator.hasNext()) {
            NativeAdDetails item = (NativeAdDetails)iterator.next();
            Log.d("MyApplication", item.toString());
         }

         NativeAdDetails details = (NativeAdDetails)nativeAds.get(0);
         if(details != null) {
            ((TextView)this.view.findViewById(R.id.ad_headline)).setText(details.getTitle());
            ImageView iconView = this.view.findViewById(R.id.ad_app_icon);
            Glide.with(listener.activity).load(details.getSecondaryImageUrl()).into(iconView);
            ((TextView)this.view.findViewById(R.id.ad_body)).setText(details.getDescription());
            Button actionButton = this.view.findViewById(R.id.ad_call_to_action);
            String actionText;
            if(details.isApp()) {
               actionText = "Install";
            } else {
               actionText = "Open";
            }

            actionButton.setText(actionText);
            details.registerViewForInteraction(this.view);
         }
         break;
      }
      case 6: {
         // Same compact binding as kinds 3 to 5, with the holder's context used for Glide.
         NativeAdHolderD holder = (NativeAdHolderD)this.payload;
         ArrayList nativeAds = AdManager.nativeAdSource.getNativeAds();
         Iterator iterator = nativeAds.iterator();

         while(iterator.hasNext()) {
            NativeAdDetails item = (NativeAdDetails)iterator.next();
            Log.d("MyApplication", item.toString());
         }

         NativeAdDetails details = (NativeAdDetails)nativeAds.get(0);
         if(details != null) {
            ((TextView)this.view.findViewById(R.id.ad_headline)).setText(details.getTitle());
            ImageView iconView = this.view.findViewById(R.id.ad_app_icon);
            Glide.with(holder.context).load(details.getSecondaryImageUrl()).into(iconView);
            ((TextView)this.view.findViewById(R.id.ad_body)).setText(details.getDescription());
            Button actionButton = this.view.findViewById(R.id.ad_call_to_action);
            String actionText;
            if(details.isApp()) {
               actionText = "Install";
            } else {
               actionText = "Open";
            }

            actionButton.setText(actionText);
            details.registerViewForInteraction(this.view);
         }
         break;
      }
      default: {
         // Any kind not listed above lands here and expects a NativeAdHolderE; it binds the full
         // layout including imgDetail.
         NativeAdHolderE holder = (NativeAdHolderE)this.payload;
         ArrayList nativeAds = AdManager.nativeAdSource.getNativeAds();
         Iterator iterator = nativeAds.iterator();

         while(iterator.hasNext()) {
            NativeAdDetails item = (NativeAdDetails)iterator.next();
            Log.d("MyApplication", item.toString());
         }

         NativeAdDetails details = (NativeAdDetails)nativeAds.get(0);
         if(details != null) {
            ((TextView)this.view.findViewById(R.id.ad_headline)).setText(details.getTitle());
            ImageView iconView = this.view.findViewById(R.id.ad_app_icon);
            Glide.with(holder.context).load(details.getSecondaryImageUrl()).into(iconView);
            ImageView detailView = this.view.findViewById(R.id.imgDetail);
            Glide.with(holder.context).load(details.getImageUrl()).into(detailView);
            ((TextView)this.view.findViewById(R.id.ad_body)).setText(details.getDescription());
            Button actionButton = this.view.findViewById(R.id.ad_call_to_action);
            String actionText;
            if(details.isApp()) {
               actionText = "Install";
            } else {
               actionText = "Open";
            }

            actionButton.setText(actionText);
            details.registerViewForInteraction(this.view);
         }
      }
      }

   }
}
