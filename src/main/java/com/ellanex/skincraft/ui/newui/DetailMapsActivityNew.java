/*
 * Shows the detail screen of the selected map using the addon screen's layout: its name in the
 * title and heading, and SelectedItem.mapImageUrl in a zoomable WebView. onCreate resolves
 * position, creates the worlds and app directories, and loads an ad by the same AppConfig rules as
 * the other screens. It then stores mapLink, zipPath and worldPath before creating two
 * MapDownloadTask objects, and routes the toolbar, download and install controls to
 * MapActionClickListener with modes 0, 1 and 2. installMap shows a non-cancelable spinner and runs
 * an AdPromoteTask on zipPath and worldPath. showInstallSuccess builds a two-button dialog whose
 * actions go to MapLaunchDialogListener.
 */
package com.ellanex.skincraft.ui.newui;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.data.SelectedItem;
import com.ellanex.parkourmapsminecraft.R;

import dialogs.CustomDialog;

import app.ads.AdManager;
import app.ads.AdsLoader;
import app.promote.AdPromoteTask;

import ui.actions.MapActionClickListener;
import ui.actions.MapDownloadTask;
import ui.actions.MapLaunchDialogListener;

import config.AppConfig;

import java.io.File;

public class DetailMapsActivityNew extends AppCompatActivity {
    public static final int defaultValue = 0;
    public WebView webView;
    /**
     * Kept in a field rather than a local, so it stays reachable after installMap returns.
     */
    public ProgressDialog progressDialog;
    public File worldsDir, appDir;
    /**
     * Filled near the end of onCreate; all three are null until then.
     */
    public String zipPath, worldPath, mapLink;
    public MapDownloadTask simpleTask;
    /**
     * Two separate tasks, built with modes 1 and 0, held for the life of this activity instance.
     */
    public MapDownloadTask mapDownloadTask;
    public int position =0;

    /**
     * Needs a live activity for its strings and dialog, and must run on the main thread since it
     * shows a dialog.
     */
    public static void showInstallSuccess(DetailMapsActivityNew activity) {
        CustomDialog materialDialogTwoAction = new CustomDialog(activity);
        materialDialogTwoAction.setTitleText(activity.getString(R.string.install_succes));
        materialDialogTwoAction.setDescriptionText(activity.getString(R.string.install_succes_description));
        materialDialogTwoAction.setButtonText(activity.getString(R.string.close));
        materialDialogTwoAction.setOpenText(activity.getString(R.string.openapp));
        // openListener gets mode 0 and listener gets mode 1, both bound to the same activity.
        materialDialogTwoAction.openListener = new MapLaunchDialogListener(activity,0);
        materialDialogTwoAction.listener = new MapLaunchDialogListener(activity,1);
        materialDialogTwoAction.show();
    }

    /**
     * Requires that onCreate has run, since zipPath and worldPath are passed to the task and are
     * null before that. The user cannot cancel the dialog.
     */
    public final void installMap() {
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Please Wait...");
        // An indeterminate spinner with no percentage.
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
        // The arguments are ordered zip path first, world path second.
        new AdPromoteTask(this).execute(new String[]{this.zipPath, this.worldPath});
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Shares its layout with DetailAddonsActivityNew, so both screens use the same view ids.
        setContentView(R.layout.activity_detail_skin_add_map_new);
        Toolbar toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black));
        toolbar.setNavigationOnClickListener(new MapActionClickListener(this,0));
        setTitle(SelectedItem.mapName);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            position = extras.getInt("position");
        }else if(bundle != null) {
            // Same priority as the addon screen: intent extras first, then saved state, then 1;
            // extras without "position" give 0.
            position = bundle.getInt("position");
        }else {
            position = 1;
        }
        // On Android 11 and later everything goes to the public Downloads folder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            worldsDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/");
            // On this branch worldsDir and appDir are the same directory.
            appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/");
        } else {
            // Below Android 11, worlds go to the Minecraft minecraftWorlds folder, and appDir to a
            // folder named after the app_name string resource.
            worldsDir = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/minecraftWorlds/");
            appDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));
        }
        if (!worldsDir.exists()) {
            worldsDir.mkdirs();
        }
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        RelativeLayout lay=findViewById(R.id.layAds);
        // Matches the ListMoreActivity switch case for case, including the STARTAPP and ALIEN-M
        // banner paths that pass no main id; an unmatched mainAds loads nothing.
        switch (AppConfig.mainAds) {
            case "GOOGLE-ADS":
                AdsLoader.loadGoogleAds(this, lay, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                break;
            case "FACEBOOK":
                if (AppConfig.bannerMode.equals("1")) {
                    AdsLoader.loadFacebook(this, lay, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                } else {
                    AdManager.loadFacebook(this, lay, AppConfig.backupAds, AppConfig.mainNative, AppConfig.backupNative);
                }
                break;
            case "IRON":
                AdsLoader.loadIron(this, lay, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                break;
            case "APPLOVIN-M":
                if (AppConfig.bannerMode.equals("1")) {
                    AdsLoader.loadApplovinM(this, lay, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                } else {
                    AdManager.loadApplovinM(this, lay, AppConfig.backupAds, AppConfig.mainNative, AppConfig.backupNative);
                }
                break;
            case "APPLOVIN-D":
                AdsLoader.loadApplovinD(this, lay, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                break;
            case "ADMOB":
                if (AppConfig.bannerMode.equals("1"))
                    AdsLoader.loadAdmob(
                            this,
                            lay,
                            AppConfig.backupAds,
                            AppConfig.mainBannerId,
                            AppConfig.backupBanner,
                            AppConfig.admobKeyword1,
                            AppConfig.admobKeyword2,
                            AppConfig.admobKeyword3,
                            AppConfig.admobKeyword4,
                            AppConfig.admobKeyword5);
                else
                    AdManager.loadAdmob(
                            this,
                            lay,
                            AppConfig.backupAds,
                            AppConfig.mainNative,
                            AppConfig.backupNative,
                            AppConfig.admobKeyword1,
                            AppConfig.admobKeyword2,
                            AppConfig.admobKeyword3,
                            AppConfig.admobKeyword4,
                            AppConfig.admobKeyword5);
                break;
            case "STARTAPP":
                if (AppConfig.bannerMode.equals("1")) {
                    AdsLoader.loadStartApp(this, lay, AppConfig.backupAds, AppConfig.backupBanner);
                } else {
                    AdManager.loadStartApp(this, lay, AppConfig.backupAds, AppConfig.backupNative);
                }
                break;
            case "ALIEN-M":
                if (AppConfig.bannerMode.equals("1")) {
                    AdsLoader.loadAlienM(this, lay, AppConfig.backupAds, AppConfig.backupBanner);
                } else {
                    AdManager.loadAlienM(this, lay, AppConfig.backupAds, AppConfig.mainNative, AppConfig.backupNative);
                }
                break;
            case "ALIEN-V":
                AdsLoader.loadAlienV(this, lay, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                break;
        }
        ((Button) findViewById(R.id.tb_download)).setOnClickListener(new MapActionClickListener(this,1));
        // Copies the current zip URL; reassigning SelectedItem.mapZipUrl later does not change
        // this field.
        this.mapLink = SelectedItem.mapZipUrl;
        // zipPath ignores the SDK check and sits right under the external storage root, unlike
        // worldsDir and appDir.
        this.zipPath = Environment.getExternalStorageDirectory() + "/DownloadedZip";
        StringBuilder sb = new StringBuilder();
        sb.append(Environment.getExternalStorageDirectory());
        sb.append("/games/com.mojang/minecraftWorlds/");
        // Also built from the storage root regardless of SDK, using the same SelectedItem.mapName
        // value that sets the title and heading.
        sb.append(SelectedItem.mapName);
        sb.append("/");
        // For a mapName of Sky Run, this gives the storage root followed by
        // /games/com.mojang/minecraftWorlds/Sky Run/, with the name used as-is, spaces included.
        this.worldPath = sb.toString();
        // By the time these are built, mapLink, zipPath and worldPath are already set on the
        // activity they receive.
        this.simpleTask = new MapDownloadTask(this,1);
        this.mapDownloadTask = new MapDownloadTask(this,0);
        ((Button) findViewById(R.id.tb_install)).setOnClickListener(new MapActionClickListener(this,2));
        ((TextView) findViewById(R.id.txt_judul)).setText(SelectedItem.mapName);
        this.webView = findViewById(R.id.webview);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setDisplayZoomControls(false);
        this.webView.loadUrl(SelectedItem.mapImageUrl);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle){
        super.onSaveInstanceState(bundle);
        // Only position is saved; paths, tasks and views are rebuilt by onCreate.
        bundle.putInt("position",this.position);
    }

    /**
     * As in the addon screen, the signature fits android:onClick and the method only closes the
     * activity.
     */
    public void keluar(View view) {
        finish();
    }

}
