/*
 * Shows the detail page of one add-on entry from the shared static list
 * MapListAdapter.oldAddonItems, picked by an index that comes from the launching intent or the
 * saved state. onCreate resolves that index and makes sure the target storage folders exist. It
 * then fills the ad container according to AppConfig, hands the download and install buttons to
 * DetailBehaviorClickListener with codes 0 and 1, and shows the entry's name and url. The static
 * helpers show a progress dialog and start a FileDownloader on a new thread, with a mode number
 * that selects its follow-up. The index and folder fields are public, so other classes that are
 * given this activity can read them.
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

import app.ads.AdManager;
import app.ads.AdsLoader;

import app.dialogs.DetailBehaviorClickListener;
import app.dialogs.FileDownloader;

import app.ui.MapListAdapter;

import config.AppConfig;

import java.io.File;

/**
 * Detail screen for one entry of MapListAdapter.oldAddonItems. The entry is chosen by the "position"
 * value. The screen shows the entry's name, loads its url into the WebView and wires the download
 * and install buttons.
 */
public class DetailBehaviorActivity extends AppCompatActivity {

    /**
     * Assigned near the end of onCreate, so it stays null until onCreate has run.
     */
    public WebView webView;
    /**
     * Index into MapListAdapter.oldAddonItems. It must be within that list's size by the time
     * onCreate reads the list.
     */
    public int selectedPosition = DEFAULT_INDEX;
    /**
     * onCreate falls back to DEFAULT_INDEX + 1 when neither intent extras nor saved state are
     * present.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * All three folders are set in onCreate; on Android 11 and later they resolve to the same
     * Documents/<app_name> path.
     */
    public File appFolder;
    public File behaviorPacksFolder ;
    public File resourcePacksFolder ;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The same layout is used by DetailMapsActivity, so both screens share the view ids looked
        // up below.
        setContentView(R.layout.activity_detail_skin_add_map);
        Bundle extras = getIntent().getExtras();
        // Intent extras take priority over saved state, and a recreated activity keeps its intent,
        // so the saved value is used only when the intent has no extras; non-null extras without a
        // "position" key give 0 from getInt.
        if (extras != null){
            selectedPosition = extras.getInt("position");
        }else if(savedInstanceState != null){
            selectedPosition = savedInstanceState.getInt("position");
        }else{
            // With no source at all the index becomes 1 (0 + 1), so the list must hold at least
            // two entries in that case.
            selectedPosition=DEFAULT_INDEX +1;
        }

        // From Android 11 on, the files go to the public Documents folder
        int androidVersion = Build.VERSION.SDK_INT;
        // Example: SDK_INT 29 gives <storage root>/games/com.mojang/behavior_packs/, while 30 or
        // higher gives Documents/<app_name>.
        if (androidVersion >= Build.VERSION_CODES.R) {
            behaviorPacksFolder = new
                    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/"+getString(R.string.app_name));
        } else {
            behaviorPacksFolder = new
                    File(Environment.getExternalStorageDirectory() + "/games/com.mojang/behavior_packs/");

        }
        // mkdirs also creates missing parent folders; on API 30 and above the three folders are
        // one path, so only this first check creates it and the later checks find it already
        // there.
        if (!behaviorPacksFolder.exists()) {
            behaviorPacksFolder.mkdirs();
        }

        if (androidVersion >= Build.VERSION_CODES.R) {
            resourcePacksFolder = new
                    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/"+getString(R.string.app_name));
        } else {
            resourcePacksFolder = new
                    File(Environment.getExternalStorageDirectory() + "/games/com.mojang/resource_packs/");

        }
        if (!resourcePacksFolder.exists()) {
            resourcePacksFolder.mkdirs();
        }

        if (androidVersion >= Build.VERSION_CODES.R) {
            appFolder = new
                    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/"+getString(R.string.app_name));;
        } else {
            appFolder = new
                    File(Environment.getExternalStorageDirectory() + "/"+getString(R.string.app_name));

        }
        if (!appFolder.exists()) {
            appFolder.mkdirs();
        }

        // This container is handed to whichever ad loader the switch selects.
        RelativeLayout layoutAds = findViewById(R.id.layAds);

        // Show the banner of the configured ad network; bannerMode "1" picks the AdsLoader variant
         switch (AppConfig.mainAds) {
            // A switch on a String throws NullPointerException if AppConfig.mainAds is null, and a
            // value that matches no case leaves layoutAds without an ad.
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
             // GOOGLE-ADS, ALIEN-V, APPLOVIN-D and IRON ignore bannerMode and always go through
             // AdsLoader.
             case "GOOGLE-ADS":
                 AdsLoader.loadGoogleAds(this, layoutAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                 break;
             case "ALIEN-M":
                 if (AppConfig.bannerMode.equals("1")) {
                     // This AdsLoader call gets only the backup banner and no main banner id; the
                     // STARTAPP branch does the same.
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
        // One listener class serves both buttons, and the second argument (0 here, 1 for install)
        // tells it which button it belongs to.
        tbDownload.setOnClickListener(new DetailBehaviorClickListener(this, 0));
        Button tbInstall = findViewById(R.id.tb_install);
        tbInstall.setOnClickListener(new DetailBehaviorClickListener(this, 1));


        TextView judul = findViewById(R.id.txt_judul);
        // The cast requires a models.AddonEntry at selectedPosition; any other element type throws
        // ClassCastException out of onCreate.
        judul.setText(((models.AddonEntry) MapListAdapter.oldAddonItems.get(selectedPosition)).name);

        webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // The list is read again at the same index, and the entry's imageUrl is what the WebView
        // displays.
        webView.loadUrl(((models.AddonEntry) MapListAdapter.oldAddonItems.get(selectedPosition)).imageUrl);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This uses the same "position" key that onCreate reads, so a recreated screen with no
        // intent extras reopens the same entry.
        outState.putInt("position", selectedPosition);
    }

    /**
     * It takes a View so it fits a click-handler signature; all it does is close this screen.
     */
    public void keluar(View view) {
        finish();
    }

    /**
     * The three static helpers differ only in the mode number handed to FileDownloader: 0 here, 1
     * for install, 2 for background. Each shows the dialog on the calling thread before the
     * download starts on a new thread.
     */
    public static void downloadAndExtract(DetailBehaviorActivity activity, String urlString, String downloadPath) {
        // The dialog is built with the activity as its context, so the call must come while that
        // activity is alive and on a thread that can show dialogs.
        ProgressDialog alertDialog = new ProgressDialog(activity);

        alertDialog.setMessage("Loading...");

        // The dialog is shown before the worker starts, so it is on screen for the whole download;
        // nothing in this method dismisses it, and the reference is passed to FileDownloader.
        alertDialog.show();

        // start() returns at once, so this method ends while the download is still running on the
        // new thread.
        new Thread(new FileDownloader(activity, urlString, downloadPath, alertDialog, 0)).start();

    }

    public static void downloadAndInstall(DetailBehaviorActivity activity, String urlString, String downloadPath) {
        ProgressDialog alertDialog = new ProgressDialog(activity);

        alertDialog.setMessage("Loading...");

        alertDialog.show();

        // The flow matches downloadAndExtract; only the mode passed to FileDownloader differs.
        new Thread(new FileDownloader(activity, urlString, downloadPath, alertDialog, 1)).start();
    }

    public static void downloadInBackground(DetailBehaviorActivity activity, String urlString, String downloadPath) {

        ProgressDialog alertDialog = new ProgressDialog(activity);

        alertDialog.setMessage("Loading...");

        alertDialog.show();

        // Same flow again; this call is the one that passes mode 2.
        new Thread(new FileDownloader(activity, urlString, downloadPath, alertDialog, 2)).start();
    }
}
