/*
 * Screen where a user earns coins by watching a rewarded ad. onCreate preloads the rewarded ad for
 * AppConfig.mainAds, shows the current static coin count, hides the survey card and loads a banner
 * or native ad. A tap on GETCOIN shows the ad for the same mainAds value, then calls addCoins.
 * Each credit adds 100 to AppConfig.coins, saves it under the "Settings" preferences key "id" that
 * MainActivityNew reads at start, and rewrites coinsText. The AdManager2.rewarded flag is the
 * state shared between the ad code and onResume.
 */
package com.ellanex.skincraft.ui.newui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.ellanex.parkourmapsminecraft.R;
import com.ironsource.mediationsdk.IronSource;

import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.AdsLoader;

import ui.actions.RewardBackListener;

import config.AppConfig;

public class RewardActivityNew extends AppCompatActivity {

    /**
     * Assigned in onCreate and written by onResume and addCoins. The lifecycle runs onCreate
     * before the first onResume, so both writers see it set.
     */
    public TextView coinsText;

    /**
     * Lays out the toolbar and labels, preloads the rewarded ad, then loads the banner or native
     * ad.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_new);

        Toolbar toolbar = findViewById(R.id.toolbar3);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(
                R.drawable.ic_baseline_arrow_back_24_black));
        // The toolbar arrow and the imgHover4 image both use RewardBackListener, with 0 and 1
        // respectively.
        toolbar.setNavigationOnClickListener(new RewardBackListener(RewardActivityNew.this,0));
        setTitle(getString(R.string.reward));

        TextView txtVideo = findViewById(R.id.txtVideo);
        TextView txtSurvey = findViewById(R.id.txtSurvey);

        // The 100 in this label matches the amount each credit in onResume and addCoins adds.
        txtVideo.setText("Video (100) " + getString(R.string.coins_text));

        ImageView btnImage = findViewById(R.id.imgHover4);
        btnImage.setOnClickListener(new RewardBackListener(this,1));


        // Preloads the rewarded ad that GETCOIN shows for the same value. APPLOVIN-M,
        // APPLOVIN-M-NB and FACEBOOK share loadApplovinMRewarded, and GETCOIN groups the same
        // three under showApplovinMRewarded. "UNITY" has no case here, matching its GETCOIN case,
        // which shows no ad.
        switch (AppConfig.mainAds) {


            case "ALIEN-M":
                AdManager2.loadAlienMRewarded(this, AppConfig.backupAds, AppConfig.mainRewarded,AppConfig.backupRewarded);
                break;

            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                AdManager2.loadApplovinMRewarded(this, AppConfig.backupAds, AppConfig.mainRewarded,AppConfig.backupRewarded);
                break;

            case "APPLOVIN-D":
                AdManager2.loadApplovinDRewarded(this, AppConfig.backupAds, AppConfig.mainRewarded,AppConfig.backupRewarded);
                break;

            case "APPLOVIN-D-NB":
                AdManager2.loadApplovinDRewarded(this, AppConfig.backupAds, AppConfig.mainRewarded,AppConfig.backupRewarded);
                break;

            case "ADMOB":
                AdManager2.loadAdmobRewarded(this, AppConfig.backupAds, AppConfig.mainRewarded, AppConfig.backupRewarded);
                break;

            case "FACEBOOK":
                AdManager2.loadApplovinMRewarded(this, AppConfig.backupAds, AppConfig.mainRewarded,AppConfig.backupRewarded);
                break;

            case "ALIEN-V":
                AdManager2.loadAlienVRewarded(this, AppConfig.backupAds, AppConfig.mainRewarded,AppConfig.backupRewarded);
                break;

            case "GOOGLE-ADS":
                AdManager2.loadGoogleAdsRewarded(this, AppConfig.backupAds, AppConfig.mainRewarded,AppConfig.backupRewarded);
                break;

            case "IRON":
                AdManager2.loadIronRewarded(this, AppConfig.backupAds,AppConfig.backupRewarded);
                break;

            case "STARTAPP":
                AdManager2.loadStartappRewarded(this, AppConfig.backupAds,AppConfig.backupRewarded);
                break;
        }


        coinsText = findViewById(R.id.txtCoins);
        // The first display has a leading space: 250 coins shows " 250". Later updates from
        // onResume and addCoins write "250" with no space.
        coinsText.setText(" " + AppConfig.coins);

        CardView cdSurvey = findViewById(R.id.cdSurvey);

        // The survey card is hidden on every onCreate.
        cdSurvey.setVisibility(View.GONE);

        RelativeLayout layAds = findViewById(R.id.layAds);

        // Same banner-or-native choice as in the other screens. The -NB values have no case here,
        // so they leave layAds empty.
        switch (AppConfig.mainAds) {

            case "APPLOVIN-M":
                if (AppConfig.bannerMode.equals("1"))
                    AdsLoader.loadApplovinM(RewardActivityNew.this, layAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                else
                    AdManager.loadApplovinM(RewardActivityNew.this, layAds, AppConfig.backupAds, AppConfig.mainNative, AppConfig.backupNative);
                break;

            case "APPLOVIN-D":
                AdsLoader.loadApplovinD(this, layAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                break;

            case "ADMOB":

                if (AppConfig.bannerMode.equals("1"))
                    AdsLoader.loadAdmob(RewardActivityNew.this, layAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner, AppConfig.admobKeyword1, AppConfig.admobKeyword2, AppConfig.admobKeyword3, AppConfig.admobKeyword4, AppConfig.admobKeyword5);
                else
                    AdManager.loadAdmob(RewardActivityNew.this, layAds, AppConfig.backupAds, AppConfig.mainNative, AppConfig.backupNative, AppConfig.admobKeyword1, AppConfig.admobKeyword2, AppConfig.admobKeyword3, AppConfig.admobKeyword4, AppConfig.admobKeyword5);
                break;

            case "FACEBOOK":

                if (AppConfig.bannerMode.equals("1"))
                    AdsLoader.loadFacebook(this, layAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);

                else
                    AdManager.loadFacebook(RewardActivityNew.this, layAds, AppConfig.backupAds, AppConfig.mainNative, AppConfig.backupNative);
                break;

            case "GOOGLE-ADS":

                AdsLoader.loadGoogleAds(this, layAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                break;

            case "ALIEN-M":

                if (AppConfig.bannerMode.equals("1"))
                    AdsLoader.loadAlienM(this, layAds, AppConfig.backupAds, AppConfig.backupBanner);
                else
                    AdManager.loadAlienM(this, layAds, AppConfig.backupAds, AppConfig.mainNative, AppConfig.backupNative);
                break;

            case "ALIEN-V":

                AdsLoader.loadAlienV(this, layAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                break;

            case "IRON":
                AdsLoader.loadIron(this, layAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                break;

            case "STARTAPP":

                if (AppConfig.bannerMode.equals("1"))
                    AdsLoader.loadStartApp(this, layAds, AppConfig.backupAds, AppConfig.backupBanner);
                else
                    AdManager.loadStartApp(RewardActivityNew.this, layAds, AppConfig.backupAds, AppConfig.backupNative);
                break;

        }
    }


    /**
     * Each branch shows the rewarded ad and then calls addCoins at once. addCoins credits only for
     * the ALIEN-V backup. For every other backup, crediting waits for AdManager2.rewarded to
     * be seen in onResume. UNITY shows no ad and goes straight to addCoins.
     */
    public void GETCOIN(View v) {
        switch (AppConfig.mainAds) {

            case "ALIEN-M":
                AdManager2.showAlienMRewarded(this, AppConfig.backupAds, AppConfig.mainRewarded,AppConfig.backupRewarded);
                addCoins();
                break;

            case "ALIEN-V":
                AdManager2.showAlienVRewarded(this, AppConfig.backupAds, AppConfig.mainRewarded,AppConfig.backupRewarded);
                addCoins();
                break;

            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
            case "FACEBOOK":
                AdManager2.showApplovinMRewarded(this, AppConfig.backupAds, AppConfig.mainRewarded,AppConfig.backupRewarded);
                addCoins();
                break;

            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                AdManager2.showApplovinDRewarded(this, AppConfig.backupAds, AppConfig.mainRewarded,AppConfig.backupRewarded);
                addCoins();
                break;

            case "ADMOB":
                AdManager2.showAdmobRewarded(this, AppConfig.backupAds, AppConfig.mainRewarded, AppConfig.backupRewarded);
                addCoins();
                break;

            case "GOOGLE-ADS":
                AdManager2.showGoogleAdsRewarded(this, AppConfig.backupAds, AppConfig.mainRewarded,AppConfig.backupRewarded);
                addCoins();
                break;

            case "IRON":
                // IRON shows the ad directly through the IronSource SDK with the backupRewarded
                // value. It then calls loadIronRewarded with the same backupAds and backupRewarded
                // pair that onCreate preloads with.
                String instanceId = AppConfig.backupAds;
                String appKey = AppConfig.backupRewarded;
                try {
                    IronSource.showRewardedVideo(appKey);
                    AdManager2.loadIronRewarded(this,instanceId,appKey);
                } catch (Exception e) {
                    // An exception from either the show or the reload is printed and swallowed,
                    // and addCoins still runs after the try block.
                    e.printStackTrace();
                }
                addCoins();
                break;

            case "STARTAPP":
                AdManager2.showStartappRewarded(this, AppConfig.backupAds,AppConfig.backupRewarded);
                addCoins();
                break;

            case "UNITY":
                addCoins();
                break;
        }
    }

    /**
     * For a backupAds other than ALIEN-V, a true rewarded flag earns 100 coins: for example, 300
     * becomes 400, is saved and is shown as "400". For ALIEN-V the flag is only cleared, since
     * addCoins already credited at the tap, so a flag set by the ad adds no second 100.
     */
    @Override
    public final void onResume() {

        if(AppConfig.backupAds.equals("ALIEN-V"))
            AdManager2.rewarded = false;
        else {

            if (AdManager2.rewarded) {

                // The flag is cleared before crediting, so a later onResume with no new reward
                // adds nothing.
                AdManager2.rewarded = false;
                AppConfig.coins += 100;

                SharedPreferences ids = getSharedPreferences("Settings", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = ids.edit();
                // apply writes in the background. MainActivityNew reads this "id" key at its next
                // onCreate, with the current AppConfig.coins as the default.
                editor.putInt("id", AppConfig.coins);
                editor.apply();

                coinsText.setText("" + AppConfig.coins);

            }
        }
        // super.onResume must be called. Calling it last means the coins are credited before the
        // platform's own resume steps.
        super.onResume();
    }


    // Only the ALIEN-V backup credits the coins right away; the others credit them in onResume.
    @SuppressLint("SetTextI18n")
    public final void addCoins(){

        if(AppConfig.backupAds.equals("ALIEN-V")) {
            // Clearing the flag here stops onResume's ALIEN-V branch from seeing a stale true
            // value.
            AdManager2.rewarded = false;

            // The coins are credited at the tap, whether or not rewarded is set and before the
            // ad finishes.
            AppConfig.coins += 100;

            // Saved under the same "Settings"/"id" key and in the same way as in onResume, so both
            // ways of crediting survive a restart.
            SharedPreferences ids = getSharedPreferences("Settings", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = ids.edit();
            editor.putInt("id", AppConfig.coins);
            editor.apply();

            coinsText.setText("" + AppConfig.coins);
        }


    }


}
