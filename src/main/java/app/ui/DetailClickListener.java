/*
 * Turns a tap on a list row into a detail screen plus an interstitial ad request. The type code
 * picks one of three record kinds: 0 and 1 are addons, 2 and 3 are maps, and 4 or any other value
 * is a skin. The tapped record's fields are copied into static slots on SelectedItem, which are
 * shared state that outlives the click. Only after the activity is started does the string in
 * AppConfig.mainAds choose which AdLauncher method gets the request. The ad ids, backup values and
 * interval are all read from AppConfig at click time.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.data.SelectedItem;
import com.ellanex.skincraft.ui.newui.DetailAddonsActivityNew;
import com.ellanex.skincraft.ui.newui.DetailMapsActivityNew;
import com.ellanex.skincraft.ui.newui.DetailSkinActivityNew;

import app.ads.AdLauncher;

import config.AppConfig;

import models.AddonEntry;
import models.MapItem;
import models.SkinItem;

/**
 * Click handler for one list row. It stores the row's fields in static slots on SelectedItem,
 * opens the matching detail screen, then requests an interstitial on the network named in
 * AppConfig.mainAds.
 */
public final class DetailClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 or 1 for addons, 2 or 3 for maps, 4 for skins. Every other
     * value, negative or above 4, falls to the default branch and is treated as a skin, so data
     * must then be a SkinItem.
     */
    public final int type;
    /**
     * Always cast to MapListAdapter in onClick, whatever the type, so any other adapter throws
     * ClassCastException on the first tap.
     */
    public final RecyclerView.Adapter adapter;
    /**
     * The tapped record, typed as Object. Its class must match type: AddonEntry for 0 and 1,
     * MapItem for 2 and 3, SkinItem otherwise. A wrong class throws ClassCastException on the tap.
     * A null value passes the cast but throws NullPointerException on the first field read.
     */
    public final Object data;
    /**
     * Row index sent to the detail screen as the int extra named "position". It is only copied
     * into the intent. Here it is never checked against the adapter's item count or used to index
     * anything.
     */
    public final int position;

    /**
     * Stores the four values as given, with no checks. A mismatch between type, data and adapter
     * therefore only shows up on the first click, not when the listener is built.
     */
    public DetailClickListener(RecyclerView.Adapter adapter, Object data, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    /**
     * Every branch runs the same steps in order: cast data, write the SelectedItem fields, start the
     * detail activity, then request the interstitial. Because the activity is started first, the screen
     * still opens when the Activity cast or the ad call throws.
     */
    @Override
    public void onClick(View view) {
        // Each case body sits in its own braces. That is why the locals e, m, s, adapter, intent
        // and context can be declared again in every branch without clashing.
        switch (this.type) {
            // Addon row. For example, type 0 with an AddonEntry writes five addon slots, starts
            // DetailAddonsActivityNew with the position, then requests an ad.
            case 0: {
                // The cast comes first, so a mismatched data object throws before any SelectedItem
                // field is overwritten or any screen is started.
                AddonEntry e = (AddonEntry) this.data;
                // These five writes overwrite the addon slots left by any earlier tap. The map and
                // skin slots are not touched.
                SelectedItem.addonName = e.name;
                // addBUrl goes to addonBehaviourUrl and addRUrl to addonResourceUrl; keep this
                // pairing if either side is renamed.
                SelectedItem.addonBehaviourUrl = e.addBUrl;
                SelectedItem.addonZipUrl = e.zipUrl;
                SelectedItem.addonImageUrl = e.imageUrl;
                SelectedItem.addonResourceUrl = e.addRUrl;
                // The adapter cast happens after the SelectedItem writes. With any adapter other
                // than MapListAdapter, the addon slots have already changed when
                // ClassCastException is thrown, and no screen opens.
                MapListAdapter adapter = (MapListAdapter) this.adapter;
                // The intent is built from adapter.context, the same context that later starts the
                // activity and is cast to Activity for the ad call.
                Intent intent = new Intent(adapter.context, DetailAddonsActivityNew.class);
                // Only the position travels in the intent; the addon details themselves are left
                // in SelectedItem.
                intent.putExtra("position", this.position);
                // The context comes from the adapter, not from the tapped view, so the adapter's
                // context is used for both the launch and the ad request.
                Context context = adapter.context;
                // startActivity does not wait for the new screen to appear, so the ad request
                // below runs while the detail activity is still being launched.
                context.startActivity(intent);
                // Exact, case-sensitive match on the configured network name. For example, "IRON"
                // calls showInterstitialIron, while "iron" or an unknown name reaches default and
                // requests nothing. A null mainAds throws NullPointerException here, after the
                // detail screen has already been started.
                switch (AppConfig.mainAds) {
                    // UNITY and MOPUB are accepted names with empty branches, so for them a tap
                    // opens the screen with no interstitial request.
                    case "UNITY":
                        break;
                    case "STARTAPP":
                        // Every network call gets AppConfig.backupAds, mainInterstitial,
                        // backupInterstitialId and interstitialInterval in this order. The
                        // Activity cast requires adapter.context to be an Activity.
                        AdLauncher.showInterstitialStartApp((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    // The plain name and the -NB name reach the same call, so this listener makes
                    // no distinction between them; the same holds for the APPLOVIN-D pair below.
                    case "APPLOVIN-M":
                    case "APPLOVIN-M-NB":
                        AdLauncher.showInterstitialApplovinM((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "APPLOVIN-D":
                    case "APPLOVIN-D-NB":
                        AdLauncher.showInterstitialApplovinD((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "MOPUB":
                        break;
                    case "IRON":
                        AdLauncher.showInterstitialIron((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "GOOGLE-ADS":
                        // GOOGLE-ADS and ADMOB are separate names that reach different AdLauncher
                        // methods.
                        AdLauncher.showInterstitialGoogleAds((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "FACEBOOK":
                        AdLauncher.showInterstitialFacebook((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "ALIEN-V":
                        AdLauncher.showInterstitialAlienV((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "ALIEN-M":
                        AdLauncher.showInterstitialAlienM((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "ADMOB": {
                        // ADMOB is the only network that also receives the five admobKeyword
                        // values from AppConfig, passed in order 1 to 5 after the interval.
                        AdLauncher.showInterstitialAdmob((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval, AppConfig.admobKeyword1, AppConfig.admobKeyword2, AppConfig.admobKeyword3, AppConfig.admobKeyword4, AppConfig.admobKeyword5);
                        break;
                    }
                    // Any mainAds value not listed above requests no ad; the detail screen has
                    // still opened.
                    default:
                        break;
                }
                break;
            }
            // Same steps as case 0, so types 0 and 1 behave identically. A change to either addon
            // branch has to be copied to the other.
            case 1: {
                AddonEntry e = (AddonEntry) this.data;
                SelectedItem.addonName = e.name;
                SelectedItem.addonBehaviourUrl = e.addBUrl;
                SelectedItem.addonZipUrl = e.zipUrl;
                SelectedItem.addonImageUrl = e.imageUrl;
                SelectedItem.addonResourceUrl = e.addRUrl;
                MapListAdapter adapter = (MapListAdapter) this.adapter;
                Intent intent = new Intent(adapter.context, DetailAddonsActivityNew.class);
                intent.putExtra("position", this.position);
                Context context = adapter.context;
                context.startActivity(intent);
                // Same network dispatch as in case 0. The six dispatch blocks are separate copies,
                // so adding or renaming a network means editing every one of them.
                switch (AppConfig.mainAds) {
                    case "UNITY":
                        break;
                    case "STARTAPP":
                        AdLauncher.showInterstitialStartApp((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "APPLOVIN-M":
                    case "APPLOVIN-M-NB":
                        AdLauncher.showInterstitialApplovinM((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "APPLOVIN-D":
                    case "APPLOVIN-D-NB":
                        AdLauncher.showInterstitialApplovinD((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "MOPUB":
                        break;
                    case "IRON":
                        AdLauncher.showInterstitialIron((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "GOOGLE-ADS":
                        AdLauncher.showInterstitialGoogleAds((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "FACEBOOK":
                        AdLauncher.showInterstitialFacebook((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "ALIEN-V":
                        AdLauncher.showInterstitialAlienV((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "ALIEN-M":
                        AdLauncher.showInterstitialAlienM((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "ADMOB": {
                        AdLauncher.showInterstitialAdmob((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval, AppConfig.admobKeyword1, AppConfig.admobKeyword2, AppConfig.admobKeyword3, AppConfig.admobKeyword4, AppConfig.admobKeyword5);
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            // Map row. Only the map slots of SelectedItem are written; the addon and skin slots keep
            // whatever an earlier tap left there.
            case 2: {
                // The cast comes first. Only after it succeeds are the three map slots replaced,
                // so a wrong data class leaves them unchanged.
                MapItem m = (MapItem) this.data;
                // name, zipUrl and imageUrl are copied as they are. No map field is derived or
                // checked here, so null or empty values pass through unchanged.
                SelectedItem.mapName = m.name;
                SelectedItem.mapZipUrl = m.zipUrl;
                SelectedItem.mapImageUrl = m.imageUrl;
                MapListAdapter adapter = (MapListAdapter) this.adapter;
                // Map rows open DetailMapsActivityNew. The position extra is the only per-row
                // value carried in the intent.
                Intent intent = new Intent(adapter.context, DetailMapsActivityNew.class);
                intent.putExtra("position", this.position);
                Context context = adapter.context;
                context.startActivity(intent);
                // Map taps use the same AppConfig values and network table as addon taps, so a map
                // tap and an addon tap request ads in the same way.
                switch (AppConfig.mainAds) {
                    case "UNITY":
                        break;
                    case "STARTAPP":
                        AdLauncher.showInterstitialStartApp((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "APPLOVIN-M":
                    case "APPLOVIN-M-NB":
                        AdLauncher.showInterstitialApplovinM((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "APPLOVIN-D":
                    case "APPLOVIN-D-NB":
                        AdLauncher.showInterstitialApplovinD((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "MOPUB":
                        break;
                    case "IRON":
                        AdLauncher.showInterstitialIron((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "GOOGLE-ADS":
                        AdLauncher.showInterstitialGoogleAds((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "FACEBOOK":
                        AdLauncher.showInterstitialFacebook((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "ALIEN-V":
                        AdLauncher.showInterstitialAlienV((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "ALIEN-M":
                        AdLauncher.showInterstitialAlienM((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "ADMOB": {
                        AdLauncher.showInterstitialAdmob((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval, AppConfig.admobKeyword1, AppConfig.admobKeyword2, AppConfig.admobKeyword3, AppConfig.admobKeyword4, AppConfig.admobKeyword5);
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            // Identical to case 2, so types 2 and 3 both open the map screen with the same writes
            // and the same ad request.
            case 3: {
                MapItem m = (MapItem) this.data;
                SelectedItem.mapName = m.name;
                SelectedItem.mapZipUrl = m.zipUrl;
                SelectedItem.mapImageUrl = m.imageUrl;
                // Same MapListAdapter cast as every branch. A map list built on another adapter
                // class fails here, after the map slots are already written.
                MapListAdapter adapter = (MapListAdapter) this.adapter;
                Intent intent = new Intent(adapter.context, DetailMapsActivityNew.class);
                intent.putExtra("position", this.position);
                Context context = adapter.context;
                context.startActivity(intent);
                switch (AppConfig.mainAds) {
                    case "UNITY":
                        break;
                    case "STARTAPP":
                        AdLauncher.showInterstitialStartApp((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "APPLOVIN-M":
                    case "APPLOVIN-M-NB":
                        AdLauncher.showInterstitialApplovinM((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "APPLOVIN-D":
                    case "APPLOVIN-D-NB":
                        AdLauncher.showInterstitialApplovinD((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "MOPUB":
                        break;
                    case "IRON":
                        AdLauncher.showInterstitialIron((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "GOOGLE-ADS":
                        AdLauncher.showInterstitialGoogleAds((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "FACEBOOK":
                        AdLauncher.showInterstitialFacebook((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "ALIEN-V":
                        AdLauncher.showInterstitialAlienV((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "ALIEN-M":
                        AdLauncher.showInterstitialAlienM((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "ADMOB": {
                        AdLauncher.showInterstitialAdmob((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval, AppConfig.admobKeyword1, AppConfig.admobKeyword2, AppConfig.admobKeyword3, AppConfig.admobKeyword4, AppConfig.admobKeyword5);
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            // Skin row. It writes only SelectedItem.skinName and skinUrl, since no description or
            // download URL is taken from a SkinItem.
            case 4: {
                // A SkinItem cast mismatch throws before skinName or skinUrl changes, and before
                // any screen starts.
                SkinItem s = (SkinItem) this.data;
                // Only name and url are copied. The addon and map slots keep whatever an earlier
                // tap stored.
                SelectedItem.skinName = s.name;
                SelectedItem.skinUrl = s.url;
                MapListAdapter adapter = (MapListAdapter) this.adapter;
                // Skin rows open DetailSkinActivityNew with the same position extra as the other
                // kinds.
                Intent intent = new Intent(adapter.context, DetailSkinActivityNew.class);
                intent.putExtra("position", this.position);
                Context context = adapter.context;
                context.startActivity(intent);
                switch (AppConfig.mainAds) {
                    case "UNITY":
                        break;
                    case "STARTAPP":
                        AdLauncher.showInterstitialStartApp((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "APPLOVIN-M":
                    case "APPLOVIN-M-NB":
                        AdLauncher.showInterstitialApplovinM((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "APPLOVIN-D":
                    case "APPLOVIN-D-NB":
                        AdLauncher.showInterstitialApplovinD((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "MOPUB":
                        break;
                    case "IRON":
                        AdLauncher.showInterstitialIron((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "GOOGLE-ADS":
                        AdLauncher.showInterstitialGoogleAds((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "FACEBOOK":
                        AdLauncher.showInterstitialFacebook((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "ALIEN-V":
                        AdLauncher.showInterstitialAlienV((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "ALIEN-M":
                        AdLauncher.showInterstitialAlienM((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "ADMOB": {
                        AdLauncher.showInterstitialAdmob((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval, AppConfig.admobKeyword1, AppConfig.admobKeyword2, AppConfig.admobKeyword3, AppConfig.admobKeyword4, AppConfig.admobKeyword5);
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            // Catch-all for every type outside 0 to 4, handled exactly as a skin. For example,
            // type 7 with a SkinItem opens the skin screen, while type 7 with a MapItem throws
            // ClassCastException before any slot is written.
            default: {
                SkinItem s = (SkinItem) this.data;
                SelectedItem.skinName = s.name;
                SelectedItem.skinUrl = s.url;
                MapListAdapter adapter = (MapListAdapter) this.adapter;
                Intent intent = new Intent(adapter.context, DetailSkinActivityNew.class);
                intent.putExtra("position", this.position);
                Context context = adapter.context;
                // As in every branch, the screen starts before the ad request, and the ad is
                // requested on the same tap without waiting for that screen.
                context.startActivity(intent);
                switch (AppConfig.mainAds) {
                    case "UNITY":
                        break;
                    case "STARTAPP":
                        AdLauncher.showInterstitialStartApp((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "APPLOVIN-M":
                    case "APPLOVIN-M-NB":
                        AdLauncher.showInterstitialApplovinM((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "APPLOVIN-D":
                    case "APPLOVIN-D-NB":
                        AdLauncher.showInterstitialApplovinD((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "MOPUB":
                        break;
                    case "IRON":
                        AdLauncher.showInterstitialIron((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "GOOGLE-ADS":
                        AdLauncher.showInterstitialGoogleAds((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "FACEBOOK":
                        AdLauncher.showInterstitialFacebook((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "ALIEN-V":
                        AdLauncher.showInterstitialAlienV((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "ALIEN-M":
                        AdLauncher.showInterstitialAlienM((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval);
                        break;
                    case "ADMOB": {
                        AdLauncher.showInterstitialAdmob((Activity) context, AppConfig.backupAds, AppConfig.mainInterstitial, AppConfig.backupInterstitialId, AppConfig.interstitialInterval, AppConfig.admobKeyword1, AppConfig.admobKeyword2, AppConfig.admobKeyword3, AppConfig.admobKeyword4, AppConfig.admobKeyword5);
                        break;
                    }
                    // Unmatched network names end here without an ad, as in the other five
                    // branches.
                    default:
                        break;
                }
                break;
            }
        }
    }
}
