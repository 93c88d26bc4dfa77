/*
 * Shows one skin's detail screen, using whatever the static SelectedItem fields hold when onCreate
 * runs. onCreate titles the screen with the skin name and loads a 3D viewer web page for the skin
 * address into a WebView. It also creates two storage folders and gives the back arrow and both
 * buttons DetailClickListener instances, told apart by an integer. It then fills the ad area
 * according to static AppConfig values. The static installSkin and downloadSkin helpers show a
 * progress dialog and hand that dialog to a task started on a new thread. The position field is
 * kept across recreation through onSaveInstanceState.
 */
package com.ellanex.skincraft.ui.newui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ads.AdManager;
import app.ads.AdsLoader;

import app.data.SelectedItem;
import com.ellanex.parkourmapsminecraft.R;

import tasks.InstallTask;

import jobs.DownloadJob;

import web.SkinWebChromeClient;
import web.SkinWebViewClient;

import actions.DetailClickListener;

import java.io.File;

import config.AppConfig;

/**
 * Detail screen for one skin: a 3D preview in a WebView, download and install buttons, and a
 * banner ad chosen by AppConfig.mainAds.
 */
public class DetailSkinActivityNew extends AppCompatActivity {

    //DECLARATION

    public static final int INITIAL_POSITION=0;
    /**
     * Starts at INITIAL_POSITION, but onCreate always overwrites it in one of three branches,
     * falling back to 1 when neither intent extras nor saved state exist.
     */
    public int position = INITIAL_POSITION;
    /**
     * Both folders are set in onCreate; on Android 11 and later they name the same Documents
     * subfolder, while earlier versions split them between the game folder and an app-named
     * folder.
     */
    public File skinDir;
    public File appDir;

    /**
     * Should be called on the UI thread, since it builds and shows a ProgressDialog; InstallTask
     * then runs on a new thread and receives the activity, the url, the dialog and the number 11.
     */
    public static void installSkin(DetailSkinActivityNew activity, final String url) {

        final ProgressDialog progress = new ProgressDialog(activity);
        progress.setMessage(activity.getString(R.string.loading_install));
        progress.show();
        new Thread(new InstallTask(activity,url,progress,11)).start();
    }

    /**
     * Follows the installSkin pattern, but DownloadJob also gets namefile and the number 4; the
     * method returns as soon as the thread starts, without waiting for the job.
     */
    public static void downloadSkin(DetailSkinActivityNew activity, final String url,String namefile) {

        final ProgressDialog progress = new ProgressDialog(activity);
        progress.setMessage(activity.getString(R.string.loading_download));
        progress.show();
        new Thread(new DownloadJob(activity,url,namefile,progress,4)).start();
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail_skin_new);

        // Intent extras take priority over saved state, so after recreation position still comes
        // from the intent if it carried any extras; Bundle.getInt gives 0 when the key is absent.
        final Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            position = bundle.getInt("position");
        } else if (savedInstanceState != null) {
            position = savedInstanceState.getInt("position");
        } else {
            position = 1;
        }

        SharedPreferences sharedPreferences = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        // If nothing is stored under "id", the shared static AppConfig.coins keeps its current value.
        AppConfig.coins = sharedPreferences.getInt("id",AppConfig.coins);

        Toolbar toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black));
        // The back arrow gets 0 here, download gets 1 and install gets 2; that number is the only
        // thing that tells each DetailClickListener which control it serves.
        toolbar.setNavigationOnClickListener(new DetailClickListener(this,0));
        setTitle(SelectedItem.skinName);
        // VERSION_CODES.R is API level 30, and from there both fields point at one folder named
        // after the app under the public Documents directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            skinDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(R.string.app_name));
            appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(R.string.app_name));
        }else{
            skinDir = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/minecraftpe/");
            appDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));
        }

        // mkdirs also creates missing parent folders; its boolean result is ignored, so onCreate
        // carries on whether or not the folder could be made.
        if (!skinDir.exists())
            skinDir.mkdirs();

        if (!appDir.exists())
            appDir.mkdirs();


        // The preview is a web page, not a bitmap; custom clients from the web package receive
        // this WebView's page and browser events.
        WebView img = findViewById(R.id.imgSkin);
        img.setWebViewClient(new SkinWebViewClient(this));
        img.setWebChromeClient(new SkinWebChromeClient(this,3));

        WebSettings webSettings = img.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // A transparent background lets the layout behind the WebView show around the page.
        img.setBackgroundColor(Color.TRANSPARENT);
        // enable zoom
        img.getSettings().setBuiltInZoomControls(true);
        //disable the +/- buttons.
        img.getSettings().setDisplayZoomControls(false);
        img.getSettings().setJavaScriptEnabled(true);
        img.getSettings().setAllowFileAccess(true);
        // The value of SelectedItem.skinUrl is appended as-is as the viewer's url query parameter.
        img.loadUrl("https://viewer.example/skintool/tools/3dskinviewer/index.php?url="+ SelectedItem.skinUrl);


        Button btDownload = findViewById(R.id.tb_download);
        btDownload.setOnClickListener(new DetailClickListener(this,1));

        Button btInstall = findViewById(R.id.tb_install);
        btInstall.setOnClickListener(new DetailClickListener(this,2));

        // The heading shows the same SelectedItem.skinName already used as the activity title.
        TextView txt_judul = findViewById(R.id.txt_judul);
        txt_judul.setText(SelectedItem.skinName);

        // Cases match mainAds exactly and case-sensitively, so a value such as "admob" in lower
        // case loads nothing.
        RelativeLayout layAds =findViewById(R.id.layAds);
        // Any value not listed, loads no ad. A null mainAds throws NullPointerException, as
        // switch on String does.
        switch (AppConfig.mainAds){
            case "IRON":
                AdsLoader.loadIron(this,layAds,AppConfig.backupAds,AppConfig.mainBannerId,AppConfig.backupBanner);
                break;
            case "ADMOB":
                // "1" picks AdsLoader with the banner ids; anything else picks AdManager with
                // the native ids. IRON, APPLOVIN-D, ALIEN-V and GOOGLE-ADS ignore bannerMode.
                if(AppConfig.bannerMode.equals("1")){
                    AdsLoader.loadAdmob(this,layAds,AppConfig.backupAds,AppConfig.mainBannerId,AppConfig.backupBanner,AppConfig.admobKeyword1,AppConfig.admobKeyword2,AppConfig.admobKeyword3,AppConfig.admobKeyword4,AppConfig.admobKeyword5);
                }else{
                    AdManager.loadAdmob(this,layAds,AppConfig.backupAds,AppConfig.mainNative,AppConfig.backupNative,AppConfig.admobKeyword1,AppConfig.admobKeyword2,AppConfig.admobKeyword3,AppConfig.admobKeyword4,AppConfig.admobKeyword5);
                }
                break;
            // In banner mode, STARTAPP and ALIEN-M pass only backupBanner and never mainBannerId.
            case "STARTAPP":
                if(AppConfig.bannerMode.equals("1")){
                    AdsLoader.loadStartApp(this,layAds,AppConfig.backupAds,AppConfig.backupBanner);
                }else{
                    AdManager.loadStartApp(this,layAds,AppConfig.backupAds,AppConfig.backupNative);
                }
                break;
            case "FACEBOOK":
                if(AppConfig.bannerMode.equals("1")){
                    AdsLoader.loadFacebook(this,layAds,AppConfig.backupAds,AppConfig.mainBannerId,AppConfig.backupBanner);
                }else{
                    AdManager.loadFacebook(this,layAds,AppConfig.backupAds,AppConfig.mainNative,AppConfig.backupNative);
                }

                break;
            case "APPLOVIN-D":
                AdsLoader.loadApplovinD(this,layAds,AppConfig.backupAds,AppConfig.mainBannerId,AppConfig.backupBanner);
                break;
            case "APPLOVIN-M":
                if(AppConfig.bannerMode.equals("1")){
                    AdsLoader.loadApplovinM(this,layAds,AppConfig.backupAds,AppConfig.mainBannerId,AppConfig.backupBanner);
                }else{
                    AdManager.loadApplovinM(this,layAds,AppConfig.backupAds,AppConfig.mainNative,AppConfig.backupNative);
                }

                break;
            case "ALIEN-M":
                if(AppConfig.bannerMode.equals("1")){
                    AdsLoader.loadAlienM(this,layAds,AppConfig.backupAds,AppConfig.backupBanner);
                }else{
                    AdManager.loadAlienM(this,layAds,AppConfig.backupAds,AppConfig.mainNative,AppConfig.backupNative);
                }
                break;
            case "ALIEN-V":
                AdsLoader.loadAlienV(this,layAds,AppConfig.backupAds,AppConfig.mainBannerId,AppConfig.backupBanner);
                break;
            case "GOOGLE-ADS":
                AdsLoader.loadGoogleAds(this,layAds,AppConfig.backupAds,AppConfig.mainBannerId,AppConfig.backupBanner);
                break;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Saves position under the same "position" key that onCreate reads, though onCreate only
        // uses it when the intent had no extras.
        super.onSaveInstanceState(outState);
        outState.putInt("position", position);
    }

    /**
     * Finishes this activity; the public signature with a single View parameter is the form a
     * layout android:onClick attribute requires.
     */
    public void keluar(View view) {
        DetailSkinActivityNew.this.finish();
    }
}
