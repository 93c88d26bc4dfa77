/*
 * Shows a two-column grid of skin entries, with a search field and an ad area. onCreate uses the
 * network when one is connected and available: it shows a progress dialog and queues a
 * DataRequest, built from a MapDownloadCallback and an ActionDispatcher, on a new Volley queue.
 * Offline, it parses the "Skin" array of the bundled skin_craft.json asset into SkinItem objects
 * and hands them to a MapListAdapter. Ads are then chosen from AppConfig, and a SearchFilter is
 * attached to the search field last.
 */
package com.ellanex.skincraft.ui.old;

import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import com.ellanex.parkourmapsminecraft.R;

import listeners.FabClickHandler;

import app.ads.AdManager;
import app.ads.AdsLoader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.MapListAdapter;
import app.ui.SearchFilter;

import requests.DataRequest;

import models.SkinItem;

import app.dialogs.ActionDispatcher;

import config.AppConfig;

import analytics.MapDownloadCallback;

public class ListSkinsActivity extends AppCompatActivity {

    /**
     * Set on each onCreate, so it holds the newest ListSkinsActivity; nothing here clears it.
     */
    public static ListSkinsActivity instance;

    public RecyclerView recyclerView;
    /**
     * Assigned only after a successful offline parse; otherwise it stays null in this method.
     */
    public MapListAdapter adapter;
    /**
     * Raw list that holds SkinItem objects when the asset is used.
     */
    public ArrayList items;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_skins);
        instance =this;

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // A span count of 2 gives two skins per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);

        ImageView imageView = findViewById(R.id.imgback);
        imageView.setOnClickListener(new FabClickHandler(this, 12));

        items = new ArrayList();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means no default network, so it is checked before the two method
        // calls; the device is treated as online only if both calls return true.
        boolean isConnect = activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable();
        if(isConnect) {

            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            // The dialog is passed on to the MapDownloadCallback; this method never dismisses it.
            progressDialog.show();

            MapDownloadCallback mapDownloadCallback = new MapDownloadCallback(this, progressDialog, 22);
            ActionDispatcher actionDispatcher = new ActionDispatcher(this, 2);

            DataRequest request = new DataRequest(mapDownloadCallback, actionDispatcher);
            // A fresh request queue per creation; on this path no items are added and no adapter
            // is set here.
            Volley.newRequestQueue(this).add(request);
        } else {
            // Offline: load the bundled list from the assets
            String json = null;
            try {
                InputStream is = getAssets().open("skin_craft.json");

                int size = is.available();

                byte[] buffer = new byte[size];

                is.read(buffer);

                is.close();

                json = new String(buffer, "UTF-8");

            } catch (IOException ex) {
                // The exception is only printed, so json stays null and the JSON parse still runs.
                ex.printStackTrace();
            }
            try {

                JSONObject jsonObject = new JSONObject(json);
                // Reads the "Skin" key of the shared asset; the other list screens read "Addons"
                // and "Maps" from the same file.
                JSONArray jsonArray = jsonObject.getJSONArray("Skin");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject c = jsonArray.getJSONObject(i);

                    // Storing each json item values in variable
                    int id = c.getInt("id");
                    // A missing key, or a non-numeric "id", throws JSONException, which ends the
                    // loop; earlier entries remain in items, but no adapter is created.
                    String name = c.getString("name_skin");
                    String url = c.getString("skin_url");
                    String imageUrl = c.getString("view_skin");

                    // Skins carry only a name, one url and an image url; no description is read.
                    SkinItem item = new SkinItem();

                    item.name = name;
                    item.url = url;
                    item.imageUrl = imageUrl;

                    items.add(item);
                }
                // Built after the full array is read. For example, five skins give three rows, the
                // last holding one item.
                adapter = new MapListAdapter(this, 9, items);
                recyclerView.setAdapter(adapter);

            } catch (JSONException e) {
                // The error is shown as a long toast, and the method continues to the ads and
                // search steps.
                Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
            }
        }

        RelativeLayout rlAds = findViewById(R.id.layAds);
        // mainAds must not be null, or the String switch throws. Unknown values show no ad. Runs
        // whichever way the list was loaded.
        switch (AppConfig.mainAds) {
            case "GOOGLE-ADS":
                // GOOGLE-ADS, APPLOVIN-D, ALIEN-V and IRON use the banner ids whatever bannerMode
                // holds.
                AdsLoader.loadGoogleAds(this, rlAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                break;
            case "FACEBOOK":
                // Exactly "1" means banner ids via AdsLoader; any other value means native ids via
                // AdManager.
                if (AppConfig.bannerMode.equals("1")) {
                    AdsLoader.loadFacebook(this, rlAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                } else {
                    AdManager.loadFacebook(this, rlAds, AppConfig.backupAds, AppConfig.mainNative, AppConfig.backupNative);
                }
                break;
            case "APPLOVIN-M":
                if (AppConfig.bannerMode.equals("1")) {
                    AdsLoader.loadApplovinM(this, rlAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                } else {
                    AdManager.loadApplovinM(this, rlAds, AppConfig.backupAds, AppConfig.mainNative, AppConfig.backupNative);
                }
                break;
            case "APPLOVIN-D":
                AdsLoader.loadApplovinD(this, rlAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                break;
            case "ALIEN-M":
                if (AppConfig.bannerMode.equals("1")) {
                    // In banner mode this case passes only backupBanner.
                    AdsLoader.loadAlienM(this, rlAds, AppConfig.backupAds, AppConfig.backupBanner);
                } else {
                    AdManager.loadAlienM(this, rlAds, AppConfig.backupAds, AppConfig.mainNative, AppConfig.backupNative);
                }
                break;
            case "ALIEN-V":
                AdsLoader.loadAlienV(this, rlAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                break;
            case "ADMOB":
                if (AppConfig.bannerMode.equals("1")) {
                    // Both ADMOB branches pass the five keywords. For example, bannerMode "2"
                    // routes mainNative and backupNative to AdManager.loadAdmob.
                    AdsLoader.loadAdmob(this, rlAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner,
                            AppConfig.admobKeyword1, AppConfig.admobKeyword2, AppConfig.admobKeyword3,
                            AppConfig.admobKeyword4, AppConfig.admobKeyword5);
                } else {
                    AdManager.loadAdmob(this, rlAds, AppConfig.backupAds,
                            AppConfig.mainNative, AppConfig.backupNative,
                            AppConfig.admobKeyword1, AppConfig.admobKeyword2,
                            AppConfig.admobKeyword3, AppConfig.admobKeyword4,
                            AppConfig.admobKeyword5);
                }
                break;
            case "STARTAPP":
                if (AppConfig.bannerMode.equals("1")) {
                    AdsLoader.loadStartApp(this, rlAds, AppConfig.backupAds, AppConfig.backupBanner);
                } else {
                    // Passes only backupNative, leaving mainNative unused for this case.
                    AdManager.loadStartApp(this, rlAds, AppConfig.backupAds, AppConfig.backupNative);
                }
                break;
            case "IRON":
                AdsLoader.loadIron(this, rlAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                break;
        }

        EditText inputSearch = findViewById(R.id.edt_search_text);
        // Attached after the ad switch, so an exception there means the search field gets no
        // listener.
        inputSearch.addTextChangedListener(new SearchFilter(this, 6));
    }
}
