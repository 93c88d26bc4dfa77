/*
 * Handles a click on one list row. The listener keeps the adapter, row position and screen type
 * given at construction, and onClick starts the chosen detail activity from the adapter's context
 * with the position as the "position" extra. After the launch it reads AppConfig.mainAds and the
 * interstitial settings, so a change to those static values applies to the next click without
 * rebuilding listeners. The detail screen is started before any ad call, so an ad call that throws
 * still leaves the new screen launched.
 */
package app.skins.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdLauncher;
import config.AppConfig;
import app.ui.MapListAdapter;

import com.ellanex.skincraft.ui.old.DetailBehaviorActivity;
import com.ellanex.skincraft.ui.old.DetailMapsActivity;
import com.ellanex.skincraft.ui.old.DetailSkinActivity;

/**
 * Opens a detail screen for the clicked position, then requests an interstitial from the network
 * named in AppConfig.mainAds. Target 0 opens DetailBehaviorActivity, target 1 opens
 * DetailMapsActivity, and any other value opens DetailSkinActivity. The three branches repeat the
 * same ad dispatch, so a change to one branch must be copied to the other two.
 */
public final class DetailClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are matched, so every other value, negatives included, opens the skin screen.
     */
    public final int target;
    /**
     * Held as the general adapter type but cast to MapListAdapter in every branch, so only
     * MapListAdapter instances work here.
     */
    public final RecyclerView.Adapter adapter;
    /**
     * Captured when the listener is built and not re-read at click time, so if rows shift after
     * binding, the detail screen gets the position from binding time.
     */
    public final int position;

    /**
     * Callers pass target last, even though it is the first field assigned.
     */
    public DetailClickListener(RecyclerView.Adapter adapter, int position, int target) {
        this.target = target;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (target) {
            case 0:
                // The adapter must be a MapListAdapter whose context is an Activity. Otherwise the
                // casts here or in the ad calls throw ClassCastException.
                MapListAdapter mapListAdapter = (MapListAdapter) adapter;
                Intent intent = new Intent(mapListAdapter.context, DetailBehaviorActivity.class);
                intent.putExtra("position", position);
                mapListAdapter.context.startActivity(intent);
                String adNetwork = AppConfig.mainAds;
                Context c = mapListAdapter.context;
                // A switch on a String throws NullPointerException when mainAds is null, and here
                // that happens after the activity has already started. A value that matches no
                // case, including one that differs only in letter case or spelling, shows no ad.
                switch (adNetwork) {
                    case "ADMOB":
                        // Only the ADMOB call takes the five keyword values. The other networks
                        // get backupAds, mainInterstitial, backupInterstitialId and
                        // interstitialInterval, in that order.
                        AdLauncher.showInterstitialAdmob(((Activity) c),
                                AppConfig.backupAds,
                                AppConfig.mainInterstitial,
                                AppConfig.backupInterstitialId,
                                AppConfig.interstitialInterval,
                                AppConfig.admobKeyword1,
                                AppConfig.admobKeyword2,
                                AppConfig.admobKeyword3,
                                AppConfig.admobKeyword4,
                                AppConfig.admobKeyword5
                        );
                        break;
                    case "ALIEN-M":
                        AdLauncher.showInterstitialAlienM(((Activity) c),
                                AppConfig.backupAds,
                                AppConfig.mainInterstitial,
                                AppConfig.backupInterstitialId,
                                AppConfig.interstitialInterval
                        );
                        break;
                    case "ALIEN-V":
                        AdLauncher.showInterstitialAlienV(((Activity) c),
                                AppConfig.backupAds,
                                AppConfig.mainInterstitial,
                                AppConfig.backupInterstitialId,
                                AppConfig.interstitialInterval
                        );
                        break;
                    case "FACEBOOK":
                        AdLauncher.showInterstitialFacebook((Activity) c,
                                AppConfig.backupAds,
                                AppConfig.mainInterstitial,
                                AppConfig.backupInterstitialId,
                                AppConfig.interstitialInterval
                        );
                        break;
                    // UNITY and MOPUB are accepted but do nothing, so with either value the click
                    // only opens the detail screen.
                    case "UNITY":
                        break;

                    // The plain and -NB names reach the same call, so the suffix makes no
                    // difference for interstitials here.
                    case "APPLOVIN-M":
                    case "APPLOVIN-M-NB":
                        AdLauncher.showInterstitialApplovinM(((Activity) c),
                                AppConfig.backupAds,
                                AppConfig.mainInterstitial,
                                AppConfig.backupInterstitialId,
                                AppConfig.interstitialInterval
                        );
                        break;
                    // As with the M variants, APPLOVIN-D and APPLOVIN-D-NB share one call.
                    case "APPLOVIN-D":
                    case "APPLOVIN-D-NB":
                        AdLauncher.showInterstitialApplovinD(((Activity) c),
                                AppConfig.backupAds,
                                AppConfig.mainInterstitial,
                                AppConfig.backupInterstitialId,
                                AppConfig.interstitialInterval
                        );
                        break;
                    case "STARTAPP":
                        AdLauncher.showInterstitialStartApp(((Activity) c),
                                AppConfig.backupAds,
                                AppConfig.mainInterstitial,
                                AppConfig.backupInterstitialId,
                                AppConfig.interstitialInterval
                        );
                        break;
                    case "GOOGLE-ADS":
                        AdLauncher.showInterstitialGoogleAds(((Activity) c),
                                AppConfig.backupAds,
                                AppConfig.mainInterstitial,
                                AppConfig.backupInterstitialId,
                                AppConfig.interstitialInterval
                        );
                        break;
                    case "IRON":
                        AdLauncher.showInterstitialIron(((Activity) c),
                                AppConfig.backupAds,
                                AppConfig.mainInterstitial,
                                AppConfig.backupInterstitialId,
                                AppConfig.interstitialInterval
                        );
                        break;
                    case "MOPUB":
                        break;

                }
                // This break is needed: without it, target 0 would fall into case 1 and also
                // launch DetailMapsActivity with a second ad request.
                break;
            case 1:
                // The cast is unchecked here too; an adapter of another type throws
                // ClassCastException before anything is launched.
                MapListAdapter mapListAdapter2 = (MapListAdapter) adapter;
                Intent intent2 = new Intent(mapListAdapter2.context, DetailMapsActivity.class);
                intent2.putExtra("position", position);
                mapListAdapter2.context.startActivity(intent2);
                String adNetwork2 = AppConfig.mainAds;
                Context c2 = mapListAdapter2.context;
                // Behaves like the first switch: a null value throws after the launch, and unknown
                // names show nothing.
                switch (adNetwork2) {
                    case "ADMOB":
                        // ADMOB again is the only network that receives the five keywords.
                        AdLauncher.showInterstitialAdmob(((Activity) c2),
                                AppConfig.backupAds,
                                AppConfig.mainInterstitial,
                                AppConfig.backupInterstitialId,
                                AppConfig.interstitialInterval,
                                AppConfig.admobKeyword1,
                                AppConfig.admobKeyword2,
                                AppConfig.admobKeyword3,
                                AppConfig.admobKeyword4,
                                AppConfig.admobKeyword5
                        );
                        break;
                    case "ALIEN-M":
                        AdLauncher.showInterstitialAlienM(((Activity) c2),
                                AppConfig.backupAds,
                                AppConfig.mainInterstitial,
                                AppConfig.backupInterstitialId,
                                AppConfig.interstitialInterval
                        );
                        break;
                    case "ALIEN-V":
                        AdLauncher.showInterstitialAlienV(((Activity) c2),
                                AppConfig.backupAds,
                                AppConfig.mainInterstitial,
                                AppConfig.backupInterstitialId,
                                AppConfig.interstitialInterval
                        );
                        break;
                    case "FACEBOOK":
                        AdLauncher.showInterstitialFacebook((Activity) c2,
                                AppConfig.backupAds,
                                AppConfig.mainInterstitial,
                                AppConfig.backupInterstitialId,
                                AppConfig.interstitialInterval
                        );
                        break;
                    case "UNITY":
                        break;

                    // Both APPLOVIN-M names share this call, as in the first branch.
                    case "APPLOVIN-M":
                    case "APPLOVIN-M-NB":
                        AdLauncher.showInterstitialApplovinM(((Activity) c2),
                                AppConfig.backupAds,
                                AppConfig.mainInterstitial,
                                AppConfig.backupInterstitialId,
                                AppConfig.interstitialInterval
                        );
                        break;
                    case "APPLOVIN-D":
                    case "APPLOVIN-D-NB":
                        AdLauncher.showInterstitialApplovinD(((Activity) c2),
                                AppConfig.backupAds,
                                AppConfig.mainInterstitial,
                                AppConfig.backupInterstitialId,
                                AppConfig.interstitialInterval
                        );
                        break;
                    case "STARTAPP":
                        AdLauncher.showInterstitialStartApp(((Activity) c2),
                                AppConfig.backupAds,
                                AppConfig.mainInterstitial,
                                AppConfig.backupInterstitialId,
                                AppConfig.interstitialInterval
                        );
                        break;
                    case "GOOGLE-ADS":
                        AdLauncher.showInterstitialGoogleAds(((Activity) c2),
                                AppConfig.backupAds,
                                AppConfig.mainInterstitial,
                                AppConfig.backupInterstitialId,
                                AppConfig.interstitialInterval
                        );
                        break;
                    case "IRON":
                        AdLauncher.showInterstitialIron(((Activity) c2),
                                AppConfig.backupAds,
                                AppConfig.mainInterstitial,
                                AppConfig.backupInterstitialId,
                                AppConfig.interstitialInterval
                        );
                        break;
                    case "MOPUB":
                        break;

                }
                break;
            // Reached for target 2 and for every other value that is not 0 or 1.
            default:
                MapListAdapter mapListAdapter3 = (MapListAdapter) adapter;
                Intent intent3 = new Intent(mapListAdapter3.context, DetailSkinActivity.class);
                intent3.putExtra("position", position);
                mapListAdapter3.context.startActivity(intent3);
                String adNetwork3 = AppConfig.mainAds;
                Context c3 = mapListAdapter3.context;
                // A network name that has a case above but is missing here would show ads on
                // behavior and map rows only, never on skin rows.
                switch (adNetwork3) {
                    case "ADMOB":
                        AdLauncher.showInterstitialAdmob(((Activity) c3),
                                AppConfig.backupAds,
                                AppConfig.mainInterstitial,
                                AppConfig.backupInterstitialId,
                                AppConfig.interstitialInterval,
                                AppConfig.admobKeyword1,
                                AppConfig.admobKeyword2,
                                AppConfig.admobKeyword3,
                                AppConfig.admobKeyword4,
                                AppConfig.admobKeyword5
                        );
                        break;
                    case "ALIEN-M":
                        AdLauncher.showInterstitialAlienM(((Activity) c3),
                                AppConfig.backupAds,
                                AppConfig.mainInterstitial,
                                AppConfig.backupInterstitialId,
                                AppConfig.interstitialInterval
                        );
                        break;
                    case "ALIEN-V":
                        AdLauncher.showInterstitialAlienV(((Activity) c3),
                                AppConfig.backupAds,
                                AppConfig.mainInterstitial,
                                AppConfig.backupInterstitialId,
                                AppConfig.interstitialInterval
                        );
                        break;
                    case "FACEBOOK":
                        AdLauncher.showInterstitialFacebook((Activity) c3,
                                AppConfig.backupAds,
                                AppConfig.mainInterstitial,
                                AppConfig.backupInterstitialId,
                                AppConfig.interstitialInterval
                        );
                        break;
                    // UNITY and MOPUB again do nothing, leaving only the launch.
                    case "UNITY":
                        break;

                    case "APPLOVIN-M":
                    case "APPLOVIN-M-NB":
                        AdLauncher.showInterstitialApplovinM(((Activity) c3),
                                AppConfig.backupAds,
                                AppConfig.mainInterstitial,
                                AppConfig.backupInterstitialId,
                                AppConfig.interstitialInterval
                        );
                        break;
                    case "APPLOVIN-D":
                    case "APPLOVIN-D-NB":
                        AdLauncher.showInterstitialApplovinD(((Activity) c3),
                                AppConfig.backupAds,
                                AppConfig.mainInterstitial,
                                AppConfig.backupInterstitialId,
                                AppConfig.interstitialInterval
                        );
                        break;
                    case "STARTAPP":
                        AdLauncher.showInterstitialStartApp(((Activity) c3),
                                AppConfig.backupAds,
                                AppConfig.mainInterstitial,
                                AppConfig.backupInterstitialId,
                                AppConfig.interstitialInterval
                        );
                        break;
                    case "GOOGLE-ADS":
                        AdLauncher.showInterstitialGoogleAds(((Activity) c3),
                                AppConfig.backupAds,
                                AppConfig.mainInterstitial,
                                AppConfig.backupInterstitialId,
                                AppConfig.interstitialInterval
                        );
                        break;
                    case "IRON":
                        AdLauncher.showInterstitialIron(((Activity) c3),
                                AppConfig.backupAds,
                                AppConfig.mainInterstitial,
                                AppConfig.backupInterstitialId,
                                AppConfig.interstitialInterval
                        );
                        break;
                    case "MOPUB":
                        break;

                }
                break;
        }
    }
}
