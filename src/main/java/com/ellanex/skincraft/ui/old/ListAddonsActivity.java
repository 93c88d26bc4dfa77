/*
 * Shows a three-column grid of add-on entries, with a search field and an ad area. onCreate picks
 * the data source by checking the network. With a usable connection it shows a progress dialog and
 * queues a DataRequest on a new Volley queue. Without one it reads the bundled skin_craft.json
 * asset, turns each object of its "Addons" array into an AddonEntry and binds the list to a
 * MapListAdapter. On both paths it then chooses an ad loader from AppConfig and, last, attaches a
 * SearchFilter to the search field.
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

import models.AddonEntry;

import app.dialogs.ActionDispatcher;

import config.AppConfig;

import analytics.MapDownloadCallback;

public class ListAddonsActivity extends AppCompatActivity {

   /**
    * Assigned in onCreate, so it refers to the most recently created screen of this class; a later
    * creation overwrites it and nothing here clears it.
    */
   public static ListAddonsActivity instance;
   
   public RecyclerView recyclerView;
    /**
     * Stays null on the online path and when offline parsing fails, because it is assigned only
     * after the whole array has been read.
     */
    public MapListAdapter adapter;
    /**
     * Raw list; on the offline path it holds AddonEntry objects in the same order as the JSON
     * array.
     */
    public ArrayList items;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_addons);
        instance = this;

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // A span count of 3 puts three items on each row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        ImageView imageView = findViewById(R.id.imgback);
        imageView.setOnClickListener(new FabClickHandler(this, 10));

        items = new ArrayList();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so the null check
        // must come first; the device counts as online only when all three conditions hold.
        boolean isConnect = activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable();
        if(isConnect) {

            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            // The dialog is shown before the request is queued and is handed to the callback
            // together with the activity; this method never dismisses it.
            progressDialog.show();

            MapDownloadCallback mapDownloadCallback = new MapDownloadCallback(this, progressDialog, 21);
            ActionDispatcher actionDispatcher = new ActionDispatcher(this, 0);

            DataRequest request = new DataRequest(mapDownloadCallback, actionDispatcher);
            // A new request queue is made on each creation. On this path the method adds no items
            // and sets no adapter.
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
                // A read failure is only logged, so json stays null and the parse below is still
                // attempted.
                ex.printStackTrace();
            }
            try {

                JSONObject jsonObject = new JSONObject(json);
                // All three list screens read this same asset but take different arrays; a file
                // without an "Addons" key fails here with a JSONException.
                JSONArray jsonArray = jsonObject.getJSONArray("Addons");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject c = jsonArray.getJSONObject(i);

                    // Storing each json item values in variable
                    int id = c.getInt("id");
                    // Each getter throws JSONException when its key is missing, and getInt also
                    // throws when the value is not a number. That ends the loop: entries added so
                    // far stay in items, but the adapter is never created.
                    String name = c.getString("name_add");
                    String zipUrl = c.getString("add_url");
                    String addBUrl = c.getString("addB_url");
                    String addRUrl = c.getString("addR_url");
                    String imageUrl = c.getString("view_add");
                    String description = c.getString("des_add");

                    // One new entry per JSON object, with the fields copied across one to one, so
                    // entry i comes from array index i.
                    AddonEntry item = new AddonEntry();

                    item.name = name;
                    item.zipUrl = zipUrl;
                    item.addBUrl = addBUrl;
                    item.addRUrl = addRUrl;
                    item.imageUrl = imageUrl;
                    item.description = description;

                    items.add(item);
                }
                // Built only after the loop finishes. For example, five valid objects give an
                // adapter over five entries, laid out as one row of three and one row of two.
                adapter = new MapListAdapter(this, 6, items);
                recyclerView.setAdapter(adapter);

            } catch (JSONException e) {
                // The exception text is shown to the user, and the method then goes on to the ad
                // and search steps.
                Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
            }
        }

        RelativeLayout rlAds = findViewById(R.id.layAds);
        // mainAds must be non-null, since a switch on a null String throws NullPointerException.
        // An unknown value matches no case and loads no ad. This runs on both paths, even when
        // parsing failed.
        switch (AppConfig.mainAds) {
            case "GOOGLE-ADS":
                // GOOGLE-ADS, APPLOVIN-D, ALIEN-V and IRON ignore bannerMode and always pass the
                // banner ids.
                AdsLoader.loadGoogleAds(this, rlAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                break;
            case "FACEBOOK":
                // Only "1" selects the banner ids through AdsLoader; any other value uses the native
                // ids through AdManager. bannerMode must be non-null.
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
                    // With bannerMode "1" this case passes only backupBanner, not mainBannerId.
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
                    // Both ADMOB branches pass the five keywords. For example, bannerMode "0"
                    // sends mainNative, backupNative and the keywords to AdManager.loadAdmob.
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
                    // The native branch here passes only backupNative, not mainNative.
                    AdManager.loadStartApp(this, rlAds, AppConfig.backupAds, AppConfig.backupNative);
                }
                break;
            case "IRON":
                AdsLoader.loadIron(this, rlAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                break;
        }


        EditText inputSearch = findViewById(R.id.edt_search_text);
        // Registered after the ad switch, so an exception thrown in that switch leaves the search
        // field without this listener.
        inputSearch.addTextChangedListener(new SearchFilter(this, 4));
    }
}
