/*
 * Home screen that sets up the shared ad state and hands navigation to listeners. onCreate
 * restores the coin count from the "Settings" preferences key "id" into the static
 * AppConfig.coins. It then asks for storage permission or shows an open ad, and puts a
 * SkinFragment into frameFragment. Next it runs the mediation and SDK initialization selected by
 * AppConfig.mainAds, then loads that value's banner or native, interstitial and rewarded ads, in
 * that order. Three cards route taps through MenuClickListener, and OPENCOIN starts
 * RewardActivityNew, which writes the coin count back under the same key.
 */
package com.ellanex.skincraft.ui.newui;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;

import androidx.core.app.ActivityCompat;

import com.aliendroid.sdkads.type.view.AlienViewAds;
import com.ellanex.parkourmapsminecraft.R;

import app.ads.AdLauncher;
import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.AdsLoader;
import app.ads.MediationInitializer;
import app.ads.AdSdkInitializer;

import app.fragments.SkinFragment;

import config.AppConfig;

import ui.actions.MenuClickListener;

public class MainActivityNew extends AppCompatActivity {

    /**
     * Kept as a field but used only inside onCreate. A transaction can be committed once, so a
     * later fragment swap needs a fresh beginTransaction.
     */
    public FragmentTransaction fragmentTransaction;
    /**
     * The three cards are looked up in onCreate, and each gets a MenuClickListener with its own
     * int: skins 0, addons 1, maps 2.
     */
    public CardView addonsCard;
    public CardView mapsCard;
    public CardView skinsCard;

    /**
     * The setup order is: restore coins, permission or open ad, fragment, SDK initialization, ad
     * loading, then card listeners. Loading runs after initialization for the same mainAds value.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
        // The saved coin balance, as the old home screen loads it.
        AppConfig.coins = getSharedPreferences("Settings", MODE_PRIVATE).getInt("id", AppConfig.coins);

        // Request code 112 identifies this storage permission request. The ALIEN open ad for
        // switchOpenAds "2" runs only when permission is already granted, so on a launch that has to
        // ask, it is skipped in this call.
        if (ActivityCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // requestPermissions returns at once and the answer arrives later, so the rest of
            // onCreate runs before the user replies.
            ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, 112);
        } else {
            if(AppConfig.switchOpenAds.equals("2"))
                AlienViewAds.OpenApp(this,AppConfig.openAdsAlien);
        }

        // replace removes whatever fragment frameFragment holds and adds a new SkinFragment;
        // commit only schedules the change. Each onCreate, including one after a configuration
        // change, builds a new SkinFragment.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameFragment, new SkinFragment());
        fragmentTransaction.commit();


        // Runs for every mainAds value, before the per-value SDK switch below.
        MediationInitializer.initialize(this, AppConfig.mainAds);

        // Each case passes backupAds and backupAppKey, and IRON and STARTAPP also pass
        // initializeSdk. The -NB values reuse the initializer of their base value. A value with no
        // case, such as "UNITY", initializes no SDK here.
        switch (AppConfig.mainAds) {

            case "ALIEN-M":
                AdSdkInitializer.initAlienM(this, AppConfig.backupAds,AppConfig.backupAppKey);
                break;

            case "APPLOVIN-M":
                AdSdkInitializer.initApplovinM(MainActivityNew.this, AppConfig.backupAds,AppConfig.backupAppKey);
                break;

            case "APPLOVIN-D":
                AdSdkInitializer.initApplovinD(this, AppConfig.backupAds,AppConfig.backupAppKey);
                break;

            case "APPLOVIN-M-NB":
                AdSdkInitializer.initApplovinM(MainActivityNew.this, AppConfig.backupAds,AppConfig.backupAppKey);
                break;

            case "APPLOVIN-D-NB":
                AdSdkInitializer.initApplovinD(this, AppConfig.backupAds,AppConfig.backupAppKey);
                break;

            case "ADMOB":
                AdSdkInitializer.initAdmob(this, AppConfig.backupAds,AppConfig.backupAppKey);
                break;

            case "FACEBOOK":
                AdSdkInitializer.initFacebook(this, AppConfig.backupAds,AppConfig.backupAppKey);
                break;

            case "ALIEN-V":
                AdSdkInitializer.initAlienV(this, AppConfig.backupAds,AppConfig.backupAppKey);
                break;

            case "GOOGLE-ADS":
                AdSdkInitializer.initGoogleAds(this, AppConfig.backupAds,AppConfig.backupAppKey);
                break;

            case "IRON":
                AdSdkInitializer.initIronSource(this, AppConfig.backupAds,AppConfig.initializeSdk,AppConfig.backupAppKey);
                break;

            case "STARTAPP":
                AdSdkInitializer.initStartApp(this, AppConfig.backupAds,AppConfig.initializeSdk,AppConfig.backupAppKey);
                break;

        }

        RelativeLayout layAds = findViewById(R.id.layAds);

        // For each value, up to three ads load in order: banner or native into layAds, then
        // interstitial, then rewarded. Where a case checks bannerMode, "1" selects an AdsLoader
        // banner with mainBannerId and backupBanner, and anything else selects an AdManager native
        // with the native ids. For example, "ALIEN-V" loads an AdsLoader banner, an interstitial
        // with mainInterstitial and backupInterstitialId, and a rewarded ad with mainRewarded and
        // backupRewarded.
        switch (AppConfig.mainAds) {

            case "APPLOVIN-M":
                if (AppConfig.bannerMode.equals("1"))
                    AdsLoader.loadApplovinM(MainActivityNew.this, layAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                else
                    AdManager.loadApplovinM(MainActivityNew.this, layAds, AppConfig.backupAds, AppConfig.mainNative, AppConfig.backupNative);

                AdLauncher.loadApplovinMInterstitial(MainActivityNew.this, AppConfig.backupAds, AppConfig.mainInterstitial,AppConfig.backupInterstitialId);

                AdManager2.loadApplovinMRewarded(this, AppConfig.backupAds, AppConfig.mainRewarded,AppConfig.backupRewarded);
                break;

            case "APPLOVIN-D":
                AdsLoader.loadApplovinD(this, layAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);

                AdLauncher.loadApplovinDInterstitial(this, AppConfig.backupAds, AppConfig.mainInterstitial,AppConfig.backupInterstitialId);

                AdManager2.loadApplovinDRewarded(this, AppConfig.backupAds, AppConfig.mainRewarded,AppConfig.backupRewarded);
                break;

            // The -NB values load no banner or native, so layAds is left as the layout defines it;
            // only the interstitial and the rewarded ad load.
            case "APPLOVIN-D-NB":
                AdLauncher.loadApplovinDInterstitial(this, AppConfig.backupAds, AppConfig.mainInterstitial,AppConfig.backupInterstitialId);

                AdManager2.loadApplovinDRewarded(this, AppConfig.backupAds, AppConfig.mainRewarded,AppConfig.backupRewarded);
                break;

            case "APPLOVIN-M-NB":
                AdLauncher.loadApplovinMInterstitial(this, AppConfig.backupAds, AppConfig.mainInterstitial,AppConfig.backupInterstitialId);

                AdManager2.loadApplovinMRewarded(this, AppConfig.backupAds, AppConfig.mainRewarded,AppConfig.backupRewarded);
                break;

            case "ADMOB":

                if (AppConfig.bannerMode.equals("1"))
                    AdsLoader.loadAdmob(MainActivityNew.this, layAds, AppConfig.backupAds, AppConfig.mainBannerId,
                            AppConfig.backupBanner, AppConfig.admobKeyword1, AppConfig.admobKeyword2, AppConfig.admobKeyword3, AppConfig.admobKeyword4, AppConfig.admobKeyword5);
                else
                    AdManager.loadAdmob(MainActivityNew.this, layAds, AppConfig.backupAds, AppConfig.mainNative,
                            AppConfig.backupNative, AppConfig.admobKeyword1, AppConfig.admobKeyword2, AppConfig.admobKeyword3, AppConfig.admobKeyword4, AppConfig.admobKeyword5);

                AdLauncher.loadAdmobInterstitial(this, AppConfig.backupAds, AppConfig.mainInterstitial,AppConfig.backupInterstitialId,
                        AppConfig.admobKeyword1, AppConfig.admobKeyword2, AppConfig.admobKeyword3, AppConfig.admobKeyword4, AppConfig.admobKeyword5);

                AdManager2.loadAdmobRewarded(this, AppConfig.backupAds, AppConfig.mainRewarded,AppConfig.backupRewarded);
                break;

            case "FACEBOOK":
                if (AppConfig.bannerMode.equals("1"))
                    AdsLoader.loadFacebook(this, layAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                else
                    AdManager.loadFacebook(MainActivityNew.this, layAds, AppConfig.backupAds, AppConfig.mainNative, AppConfig.backupNative);

                AdLauncher.loadFacebookInterstitial(this, AppConfig.backupAds, AppConfig.mainInterstitial,AppConfig.backupInterstitialId);

                // FACEBOOK loads its rewarded ad with loadApplovinMRewarded, and RewardActivityNew
                // also loads and shows FACEBOOK rewarded ads through the APPLOVIN-M methods.
                AdManager2.loadApplovinMRewarded(this, AppConfig.backupAds, AppConfig.mainRewarded,AppConfig.backupRewarded);
                break;

            case "GOOGLE-ADS":
                AdsLoader.loadGoogleAds(this, layAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);

                AdLauncher.loadGoogleAdsInterstitial(this, AppConfig.backupAds, AppConfig.mainInterstitial,AppConfig.backupInterstitialId);

                AdManager2.loadGoogleAdsRewarded(MainActivityNew.this, AppConfig.backupAds, AppConfig.mainRewarded,AppConfig.backupRewarded);
                break;

            case "ALIEN-M":
                if (AppConfig.bannerMode.equals("1"))
                    AdsLoader.loadAlienM(this, layAds, AppConfig.backupAds, AppConfig.backupBanner);
                else
                    AdManager.loadAlienM(this, layAds, AppConfig.backupAds, AppConfig.mainNative, AppConfig.backupNative);

                AdLauncher.loadAlienMInterstitial(this, AppConfig.backupAds, AppConfig.mainInterstitial,AppConfig.backupInterstitialId);

                AdManager2.loadAlienMRewarded(this, AppConfig.backupAds, AppConfig.mainRewarded,AppConfig.backupRewarded);
                break;

            case "ALIEN-V":
                AdsLoader.loadAlienV(this, layAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);

                AdLauncher.loadAlienVInterstitial(this, AppConfig.backupAds, AppConfig.mainInterstitial,AppConfig.backupInterstitialId);

                AdManager2.loadAlienVRewarded(this, AppConfig.backupAds, AppConfig.mainRewarded,AppConfig.backupRewarded);
                break;

            case "IRON":
                AdsLoader.loadIron(this, layAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);

                AdLauncher.loadIronInterstitial(this, AppConfig.backupAds, AppConfig.mainInterstitial,AppConfig.backupInterstitialId);

                // The IRON rewarded load takes only backupAds and backupRewarded, the same pair
                // RewardActivityNew passes to loadIronRewarded after showing.
                AdManager2.loadIronRewarded(this, AppConfig.backupAds,AppConfig.backupRewarded);
                break;

            case "STARTAPP":
                if (AppConfig.bannerMode.equals("1"))
                    AdsLoader.loadStartApp(this, layAds, AppConfig.backupAds, AppConfig.backupBanner);
                else
                    AdManager.loadStartApp(MainActivityNew.this, layAds, AppConfig.backupAds, AppConfig.backupNative);

                // The STARTAPP interstitial and rewarded loads take backup ids only.
                AdLauncher.loadStartAppInterstitial(this, AppConfig.backupAds, AppConfig.backupInterstitialId);

                AdManager2.loadStartappRewarded(MainActivityNew.this, AppConfig.backupAds,AppConfig.backupRewarded);
                break;
        }

        addonsCard = findViewById(R.id.cdAddons);
        mapsCard = findViewById(R.id.cdMaps);
        skinsCard = findViewById(R.id.cdSkins);

        skinsCard.setOnClickListener(new MenuClickListener(MainActivityNew.this,0));

        addonsCard.setOnClickListener(new MenuClickListener(MainActivityNew.this,1));

        mapsCard.setOnClickListener(new MenuClickListener(MainActivityNew.this,2));
    }

    /**
     * Its public void signature taking a View is the form a layout's android:onClick attribute
     * needs. The started RewardActivityNew adds to AppConfig.coins and saves it under the
     * "Settings"/"id" key read at the top of onCreate.
     */
    public void OPENCOIN(View view){
        startActivity(new Intent(MainActivityNew.this,RewardActivityNew.class));
    }


}
