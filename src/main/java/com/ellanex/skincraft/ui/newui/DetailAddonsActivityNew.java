/*
 * Shows the detail screen of the selected addon: its name in the title and heading, and
 * SelectedItem.addonImageUrl loaded in a WebView with pinch zoom but no on-screen zoom buttons.
 * onCreate resolves position, creates three target directories that depend on the SDK level, and
 * loads an ad. It also wires the toolbar, download and install controls to
 * AddonActionClickListener with modes 0, 1 and 2. The three static download helpers differ only in
 * the mode passed to AddonDownloadTask (0, 1, 2). Each shows a non-cancelable progress dialog and
 * runs the task on a new background thread together with that dialog.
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

import app.ads.AdManager;
import app.ads.AdsLoader;

import ui.actions.AddonActionClickListener;
import ui.actions.AddonDownloadTask;

import config.AppConfig;

import java.io.File;

public class DetailAddonsActivityNew extends AppCompatActivity {
    public static final int defaultValue = 0;
    public WebView webView;
    /**
     * Read in onCreate and written back in onSaveInstanceState, so it survives recreation when the
     * intent carries no extras.
     */
    public int position = 0;
    /**
     * Assigned in onCreate and created on disk there if missing; before onCreate runs they are
     * null.
     */
    public File bPath, rPath, appDir;

    /**
     * Must be called on the main thread, since it creates and shows a dialog before handing the
     * rest to a background thread.
     */
    public static void downloadAddonArchive(DetailAddonsActivityNew activity, String downloadUrl, String fileName) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.loading_download));
        progressDialog.show();
        // Called after show(), it still takes effect: back presses and outside touches no longer
        // close the dialog, so it stays until dismissed in code.
        progressDialog.setCancelable(false);
        // The activity, URL, file name and dialog all go to the task, and the new thread keeps the
        // network work off the UI thread.
        new Thread(new AddonDownloadTask(activity,downloadUrl,fileName,progressDialog,0)).start();
    }

    /**
     * Same steps as downloadAddonArchive, but with mode 1.
     */
    public static void downloadAddonPack(DetailAddonsActivityNew activity, String downloadUrl, String fileName) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.loading_download));
        progressDialog.show();
        progressDialog.setCancelable(false);
        new Thread(new AddonDownloadTask(activity,downloadUrl,fileName,progressDialog,1)).start();
    }

    /**
     * Same steps as downloadAddonArchive, but with mode 2.
     */
    public static void downloadAddonFile(DetailAddonsActivityNew activity, String downloadUrl, String fileName) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.loading_download));
        progressDialog.show();
        progressDialog.setCancelable(false);
        new Thread(new AddonDownloadTask(activity,downloadUrl,fileName,progressDialog,2)).start();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_detail_skin_add_map_new);
        Toolbar toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here only because setSupportActionBar ran just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black));
        // Toolbar back navigation is delegated to AddonActionClickListener mode 0 rather than
        // handled in onOptionsItemSelected.
        toolbar.setNavigationOnClickListener(new AddonActionClickListener(this, 0));
        setTitle(SelectedItem.addonName);
        Bundle extras = getIntent().getExtras();
        // Intent extras win over saved state. After a rotation the intent still carries its
        // extras, so a launch with position 5 gives 5 again and the saved value is not read. If
        // extras exist but lack "position", getInt returns 0; only with neither bundle does it
        // fall back to 1.
        if (extras != null) {
            position = extras.getInt("position");
        }else if(bundle != null) {
            position = bundle.getInt("position");
        }else {
            position = 1;
        }
        // On Android 11 and later everything goes to the public Downloads folder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/");
        } else {
            // Below Android 11, behaviour packs go to the Minecraft behavior_packs folder under
            // the external storage root.
            bPath = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/behavior_packs/");
        }
        if (!bPath.exists()) {
            // mkdirs also creates any missing parent folders, and its result is not checked.
            bPath.mkdirs();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            rPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/"); }
        else {
            // On older versions, resource packs get their own resource_packs folder.
            rPath = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/resource_packs/");
        }
        if (!rPath.exists()) {
            rPath.mkdirs();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/");
        } else {
            // On older versions, appDir is named after the app_name string resource.
            appDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));
        }
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // Same ad selection as in ListMoreActivity. An unmatched mainAds loads nothing.
        RelativeLayout lay=findViewById(R.id.layAds);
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
        ((Button) findViewById(R.id.tb_download)).setOnClickListener(new AddonActionClickListener(this, 1));
        ((Button) findViewById(R.id.tb_install)).setOnClickListener(new AddonActionClickListener(this, 2));
        ((TextView) findViewById(R.id.txt_judul)).setText(SelectedItem.addonName);
        this.webView = findViewById(R.id.webview);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setDisplayZoomControls(false);
        this.webView.loadUrl(SelectedItem.addonImageUrl);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle){
        super.onSaveInstanceState(bundle);
        // Only position is saved; directories, views and listeners are rebuilt by onCreate.
        bundle.putInt("position",this.position);
    }

    /**
     * The View parameter fits the android:onClick layout attribute signature; the method only
     * closes the activity.
     */
    public void keluar(View view) {
        finish();
    }
}
