/*
 * Shows one skin from MapListAdapter.oldSkinItems as a 3D preview by appending the skin's url, as
 * a query parameter, to a skin viewer page in a JavaScript-enabled WebView with custom client
 * classes. onCreate resolves the index and creates the folders as the other detail screens do. It
 * then sets up the preview, wires the download and install buttons to SkinClickListener with codes
 * 0 and 1, fills the title and loads the ad banner last. Of the two static helpers, one runs
 * DownloadJob with mode 6 and a target path, and the other runs InstallTask with mode 12 and no
 * path, each on its own thread behind a progress dialog.
 */
package com.ellanex.skincraft.ui.old;

import android.app.ProgressDialog;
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

import androidx.appcompat.app.AppCompatActivity;

import com.ellanex.parkourmapsminecraft.R;

import app.ads.AdManager;
import app.ads.AdsLoader;

import tasks.InstallTask;

import java.io.File;

import jobs.DownloadJob;

import web.SkinWebChromeClient;
import web.SkinWebViewClient;

import app.ui.MapListAdapter;

import app.dialogs.SkinClickListener;

import config.AppConfig;

public class DetailSkinActivity extends AppCompatActivity {

    /**
     * Index into MapListAdapter.oldSkinItems; it must be valid when onCreate reads the list for
     * the preview and the title.
     */
    public int selectedPosition = DEFAULT_INDEX;
    public static final int DEFAULT_INDEX = 0;
    /**
     * On API 30 and above this is the same Documents/<app_name> path as appFolder; older versions
     * use games/com.mojang/minecraftpe under the storage root.
     */
    public File minecraftPeFolder ;


    public File appFolder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // This screen uses its own layout, not the one shared by the add-on and map screens.
        setContentView(R.layout.activity_detail_skin);
        Bundle extras = getIntent().getExtras();
        if (extras != null){
            // Extras take priority; extras without the key give 0.
            selectedPosition = extras.getInt("position");
        }else if(savedInstanceState != null){
            selectedPosition = savedInstanceState.getInt("position");
        }else{
            // Falls back to index 1 when there are no extras and no saved state.
            selectedPosition=DEFAULT_INDEX +1;
        }

        // From Android 11 on, the files go to the public Documents folder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            minecraftPeFolder = new
                    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/"+getString(R.string.app_name));;
            appFolder = new
                    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/"+getString(R.string.app_name));;
        } else {
            minecraftPeFolder = new
                    File(Environment.getExternalStorageDirectory() + "/games/com.mojang/minecraftpe/");
            appFolder = new
                    File(Environment.getExternalStorageDirectory() + "/"+getString(R.string.app_name));;
        }
        // mkdirs creates missing parents too; on API 30 and above the appFolder check then finds
        // the path already present.
        if (!minecraftPeFolder.exists()) {
            minecraftPeFolder.mkdirs();
        }
        if (!appFolder.exists()) {
            appFolder.mkdirs();
        }

        final WebView wvMain = findViewById(R.id.imgSkin);
        // Page events go to SkinWebViewClient, and browser-chrome events go to
        // SkinWebChromeClient, which gets this activity and code 4.
        wvMain.setWebViewClient(new SkinWebViewClient(this));

        wvMain.setWebChromeClient(new SkinWebChromeClient(this, 4));

        WebSettings webSettings = wvMain.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // A transparent background lets the layout behind the WebView show through around the
        // preview.
        wvMain.setBackgroundColor(Color.TRANSPARENT);
        wvMain.getSettings().setBuiltInZoomControls(true);
        wvMain.getSettings().setDisplayZoomControls(false);
        wvMain.getSettings().setJavaScriptEnabled(true);
        wvMain.getSettings().setAllowFileAccess(true);

        // 3D preview of the skin in the web viewer
        wvMain.loadUrl("https://app.skinviewer.example/skintool/tools/3dskinviewer/index.php?url="+ ((models.SkinItem) MapListAdapter.oldSkinItems.get(selectedPosition)).url);

        Button tbDownload = findViewById(R.id.tb_download);
        // Code 0 marks download and 1 marks install for the shared listener class.
        tbDownload.setOnClickListener(new SkinClickListener(this, 0));
        Button tbInstall = findViewById(R.id.tb_install);
        tbInstall.setOnClickListener(new SkinClickListener(this, 1));

        TextView judul = findViewById(R.id.txt_judul);
        // The cast requires a models.SkinItem at selectedPosition; the list is read here a second
        // time, after the preview url.
        judul.setText(((models.SkinItem) MapListAdapter.oldSkinItems.get(selectedPosition)).name);

        // On this screen the ads load after the preview, buttons and title, whereas the other two
        // detail screens load them first.
        RelativeLayout layoutAds = findViewById(R.id.layAds);
        // Show the banner of the configured ad network; bannerMode "1" picks the AdsLoader variant
        switch (AppConfig.mainAds) {
            // A null AppConfig.mainAds throws here, and an unmatched value loads no ad.
            case "ADMOB":
                if (AppConfig.bannerMode.equals("1")) {
                    AdsLoader.loadAdmob(this, layoutAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner, AppConfig.admobKeyword1, AppConfig.admobKeyword2, AppConfig.admobKeyword3, AppConfig.admobKeyword4, AppConfig.admobKeyword5);
                } else{
                    AdManager.loadAdmob(this, layoutAds, AppConfig.backupAds, AppConfig.mainNative, AppConfig.backupNative, AppConfig.admobKeyword1, AppConfig.admobKeyword2, AppConfig.admobKeyword3, AppConfig.admobKeyword4, AppConfig.admobKeyword5);
                }
                break;
            case "FACEBOOK":
                if (AppConfig.bannerMode.equals("1")) {
                    AdsLoader.loadFacebook(this, layoutAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                } else{
                    AdManager.loadFacebook(this, layoutAds, AppConfig.backupAds, AppConfig.mainNative, AppConfig.backupNative);
                }
                break;
            // Ignores bannerMode, as do ALIEN-V, APPLOVIN-D and IRON.
            case "GOOGLE-ADS":
                AdsLoader.loadGoogleAds(this, layoutAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                break;
            case "ALIEN-M":
                if (AppConfig.bannerMode.equals("1")) {
                    AdsLoader.loadAlienM(this, layoutAds, AppConfig.backupAds, AppConfig.backupBanner);
                } else{
                    AdManager.loadAlienM(this, layoutAds, AppConfig.backupAds, AppConfig.mainNative, AppConfig.backupNative);
                }
                break;
            case "ALIEN-V":
                AdsLoader.loadAlienV(this, layoutAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                break;
            case "APPLOVIN-M":
                if (AppConfig.bannerMode.equals("1")) {
                    AdsLoader.loadApplovinM(this, layoutAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                } else{
                    AdManager.loadApplovinM(this, layoutAds, AppConfig.backupAds, AppConfig.mainNative, AppConfig.backupNative);
                }
                break;
            case "APPLOVIN-D":
                AdsLoader.loadApplovinD(this, layoutAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                break;
            case "STARTAPP":
                if (AppConfig.bannerMode.equals("1")) {
                    AdsLoader.loadStartApp(this, layoutAds, AppConfig.backupAds, AppConfig.backupBanner);
                } else{
                    AdManager.loadStartApp(this, layoutAds, AppConfig.backupAds, AppConfig.backupNative);
                }
                break;
            case "IRON":
                AdsLoader.loadIron(this, layoutAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                break;
        }

    }


    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same key that onCreate reads back when the intent has no extras.
        outState.putInt("position", selectedPosition);
    }

    /**
     * Closes only this screen.
     */
    public void keluar(View view) {
        finish();
    }

    public static void downloadSkinFileInBackground(DetailSkinActivity activity, String urlString, String downloadPath) {
        // The dialog uses the activity as its context, so the activity must still be alive.
        ProgressDialog alertDialog = new ProgressDialog(activity);

        alertDialog.setMessage("Loading...");

        // Shown before the thread starts; nothing here dismisses it, and the reference is handed
        // to DownloadJob.
        alertDialog.show();

        // DownloadJob is the same class DetailMapsActivity uses, here given a skin activity and
        // mode 6.
        new Thread(new DownloadJob(activity, urlString, downloadPath, alertDialog, 6)).start();

    }

    /**
     * Takes no download path. InstallTask gets only the url, the dialog and mode 12.
     */
    public static void downloadSkinInBackground(DetailSkinActivity activity, String urlString) {
        // Same dialog setup as the other helpers.
        ProgressDialog alertDialog = new ProgressDialog(activity);

        alertDialog.setMessage("Loading...");

        alertDialog.show();

        // start() returns at once, so this method ends while the install work is still running on
        // the new thread.
        new Thread(new InstallTask(activity, urlString, alertDialog, 12)).start();

    }

}
