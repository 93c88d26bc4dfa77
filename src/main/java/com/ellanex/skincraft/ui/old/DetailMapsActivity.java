/*
 * Shows the detail page of one map from MapListAdapter.oldMapItems, using the same index lookup,
 * folder setup and ad switch as the add-on screen. Besides the title and the WebView, onCreate
 * stores the map's zip url in mapId, fixes downloadPath and an extractPath built from the map's
 * name, and creates a MapDownloadTask, all before any button tap can be handled. startMapInstall
 * shows a spinner that cannot be cancelled and passes downloadPath and extractPath to an
 * AdPromoteTask. showInstallSuccessDialog and downloadMapInBackground are static and take the
 * activity as an explicit argument.
 */
package com.ellanex.skincraft.ui.old;

import android.app.ProgressDialog;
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

import dialog.DialogBuilder;

import app.ads.AdManager;
import app.ads.AdsLoader;

import app.promote.AdPromoteTask;

import java.io.File;

import jobs.DownloadJob;

import app.ui.MapListAdapter;

import ui.actions.MapDownloadTask;

import app.dialogs.DetailMapsClickListener;
import app.dialogs.LaunchMinecraftMapsListener;

import config.AppConfig;

/**
 * Detail screen for one entry of MapListAdapter.oldMapItems. It also prepares the download and
 * extract paths used by startMapInstall.
 */
public class DetailMapsActivity extends AppCompatActivity {

    /**
     * Null until onCreate assigns it.
     */
    public WebView webView;
    public int selectedPosition = DEFAULT_INDEX;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Each startMapInstall call creates a new dialog and overwrites this field; nothing in this
     * class dismisses it.
     */
    public ProgressDialog progressDialog;

    /**
     * On API 30 and above this is the same Documents/<app_name> path as appFolder.
     */
    public File minecraftWorldsFolder ;

    public File appFolder;

    /**
     * Set in onCreate to the selected map's zipUrl.
     */
    public String mapId;
    /**
     * Unlike the folder fields, downloadPath and extractPath are always under the external storage
     * root, whatever the Android version.
     */
    public String downloadPath;
    public String extractPath;

    /**
     * Created in onCreate with this activity and mode 2.
     */
    public MapDownloadTask installTask;


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_skin_add_map);
        Bundle extras = getIntent().getExtras();
        if (extras != null){
            // Extras win over saved state, and extras without the key give 0.
            selectedPosition = extras.getInt("position");
        }else if(savedInstanceState != null){
            selectedPosition = savedInstanceState.getInt("position");
        }else{
            // With neither extras nor saved state the index falls back to 1.
            selectedPosition=DEFAULT_INDEX +1;
        }

        // From Android 11 on, the files go to the public Documents folder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The two folders get the same path on this branch, so the second mkdirs check below
            // finds it already created.
            minecraftWorldsFolder = new
                    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/"+getString(R.string.app_name));;
            appFolder = new
                    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/"+getString(R.string.app_name));;
        } else {
            minecraftWorldsFolder = new
                    File(Environment.getExternalStorageDirectory() + "/games/com.mojang/minecraftWorlds/");
            appFolder = new
                    File(Environment.getExternalStorageDirectory() + "/"+getString(R.string.app_name));;
        }
        // mkdirs also creates any missing parent folders.
        if (!minecraftWorldsFolder.exists()) {
            minecraftWorldsFolder.mkdirs();
        }
        if (!appFolder.exists()) {
            appFolder.mkdirs();
        }

        // This container is filled by the ad loader chosen below; an unmatched AppConfig.mainAds
        // leaves it empty, and a null value throws.
        RelativeLayout layoutAds = findViewById(R.id.layAds);
        // Show the banner of the configured ad network; bannerMode "1" picks the AdsLoader variant
        switch (AppConfig.mainAds) {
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
            // This case ignores bannerMode, as do ALIEN-V, APPLOVIN-D and IRON.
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

        Button tbDownload = findViewById(R.id.tb_download);
        // The listener is attached before mapId and the paths are set, but they are filled later
        // in this same onCreate, before any tap can be delivered.
        tbDownload.setOnClickListener(new DetailMapsClickListener(this, 0));
        // The cast requires a models.MapItem at selectedPosition.
        mapId = ((models.MapItem) MapListAdapter.oldMapItems.get(selectedPosition)).zipUrl;
        // This name is fixed, so every map downloads into the same folder.
        downloadPath = Environment.getExternalStorageDirectory() + "/DownloadedZip";
        // Example: a map named "Parkour" gives <storage
        // root>/games/com.mojang/minecraftWorlds/Parkour/; the name is used unchanged as a folder
        // name.
        extractPath = Environment.getExternalStorageDirectory() + "/games/com.mojang/minecraftWorlds/" + ((models.MapItem) MapListAdapter.oldMapItems.get(selectedPosition)).name+"/";
        // This task is built with mode 2 and kept in installTask.
        installTask = new MapDownloadTask(this, 2);
        Button tbInstall = findViewById(R.id.tb_install);
        // Code 1 marks the install button for the shared listener class.
        tbInstall.setOnClickListener(new DetailMapsClickListener(this, 1));
        TextView judul = findViewById(R.id.txt_judul);
        judul.setText(((models.MapItem) MapListAdapter.oldMapItems.get(selectedPosition)).name);

        webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom without the on-screen buttons.
        webSettings.setDisplayZoomControls(false);

        // The list is read again at the same index for the preview url.
        webView.loadUrl(((models.MapItem) MapListAdapter.oldMapItems.get(selectedPosition)).imageUrl);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same key that onCreate reads back.
        outState.putInt("position", selectedPosition);
    }

    /**
     * Closes only this screen.
     */
    public void keluar(View view) {
        finish();
    }

    /**
     * Relies on downloadPath and extractPath already being set by onCreate; the spinner is shown
     * before the task starts.
     */
    public final void startMapInstall() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The dialog cannot be closed with back or an outside tap, so it stays until code
        // dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();


        // The paths are passed as a two-element array: index 0 is the download folder and index 1
        // is the extract folder.
        new AdPromoteTask(this).execute(new String[]{downloadPath, extractPath});


    }

    /**
     * Success dialog after a map install. prepare() runs after title and message are set and
     * before the buttons are added. LaunchMinecraftMapsListener gets 0 for Open and 1 for Close.
     */
    public static void showInstallSuccessDialog(DetailMapsActivity activity){

        DialogBuilder builder = new DialogBuilder(activity);
        // Unlike the progress dialogs, this one can be closed with back or an outside tap, without
        // either button.
        builder.setCancelable(true);
        builder.setIcon(R.drawable.ic_baseline_add_to_home_screen_24);
        builder.setTitle("Install Success!!");
        builder.setMessage("Please open or restart your MCPE");
        builder.prepare();
        builder.setPositiveButton("Open", new LaunchMinecraftMapsListener(activity, 0));
        builder.setNegativeButton("Close", new LaunchMinecraftMapsListener(activity, 1));
        // create() builds the dialog from all the settings above, so every setter must run before
        // this line.
        builder.create().show();

    }

    /**
     * Same dialog-then-thread pattern as the other helpers, but it runs DownloadJob with mode 5.
     */
    public static void downloadMapInBackground(DetailMapsActivity activity, String urlString, String downloadPath) {
        ProgressDialog alertDialog = new ProgressDialog(activity);

        alertDialog.setMessage("Loading...");

        // The dialog is shown before the thread starts; the reference goes to DownloadJob, and
        // nothing here dismisses it.
        alertDialog.show();
        // start() returns at once, so the method ends while the download is still running.
        new Thread(new DownloadJob(activity, urlString, downloadPath, alertDialog, 5)).start();

    }


}
