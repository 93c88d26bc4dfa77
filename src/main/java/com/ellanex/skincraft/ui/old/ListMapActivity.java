/*
 * Shows a single-column list of map entries, with a search field and an ad area. onCreate checks
 * for a connected, available network. If there is one, it shows a progress dialog and queues a
 * DataRequest, built from a TaskDispatcher and an ActionDispatcher, on a new Volley queue.
 * Otherwise it parses the "Maps" array of the bundled skin_craft.json asset into MapItem objects
 * and binds them to a MapListAdapter. It then chooses an ad loader from AppConfig.mainAds and
 * bannerMode and attaches a SearchFilter to the search field.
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

import models.MapItem;

import app.dialogs.ActionDispatcher;

import config.AppConfig;

import analytics.TaskDispatcher;

public class ListMapActivity extends AppCompatActivity {

    /**
     * Overwritten on every onCreate, so it holds the latest ListMapActivity created; nothing in
     * this class resets it to null.
     */
    public static ListMapActivity instance;

    public RecyclerView recyclerView;
    /**
     * Null until offline parsing completes; the online path leaves it unset in this method.
     */
    public MapListAdapter adapter;
    /**
     * Raw list that holds MapItem objects on the offline path.
     */
    public ArrayList items;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_map);
        instance =this;

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // A span count of 1 makes the grid act as a plain vertical list, one map per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(gridLayoutManager);

        ImageView imageView = findViewById(R.id.imgback);
        imageView.setOnClickListener(new FabClickHandler(this, 11));

        items = new ArrayList();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // The null test guards the next two calls, since there is no NetworkInfo when no default
        // network exists; being connected and available must both be true.
        boolean isConnect = activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable();
        if(isConnect) {

            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            // Shown before the request is queued and passed to the TaskDispatcher; this method
            // does not dismiss it.
            progressDialog.show();

            TaskDispatcher taskDispatcher = new TaskDispatcher(this, progressDialog, 23);
            ActionDispatcher actionDispatcher = new ActionDispatcher(this, 1);

            DataRequest request = new DataRequest(taskDispatcher, actionDispatcher);
            // On this path items is left empty and no adapter is attached here.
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
                // On an I/O error the stack trace is logged, json stays null, and the JSON step
                // below runs anyway.
                ex.printStackTrace();
            }
            try {

                JSONObject jsonObject = new JSONObject(json);
                // Same asset as the other list screens; this screen reads only the "Maps" key, and
                // a missing key throws JSONException here.
                JSONArray jsonArray = jsonObject.getJSONArray("Maps");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject c = jsonArray.getJSONObject(i);

                    // Storing each json item values in variable
                    int id = c.getInt("id");
                    // A missing key, or a non-numeric "id", throws JSONException and stops the
                    // loop; items keeps the entries added so far, but no adapter is set.
                    String name = c.getString("name_map");
                    String url = c.getString("map_url");
                    String imageUrl = c.getString("view_map");
                    String description = c.getString("des_map");

                    // "map_url" is stored as zipUrl. Each object maps to one MapItem, kept in
                    // array order.
                    MapItem item = new MapItem();

                    item.name = name;
                    item.zipUrl = url;
                    item.imageUrl = imageUrl;
                    item.description = description;

                    items.add(item);
                }
                // Created only once every entry has parsed. For example, four valid maps give four
                // rows.
                adapter = new MapListAdapter(this, 7, items);
                recyclerView.setAdapter(adapter);

            } catch (JSONException e) {
                // Shows the exception text in a long toast, and the ad and search setup still
                // follows.
                Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
            }
        }

        RelativeLayout rlAds = findViewById(R.id.layAds);
        // A null mainAds throws NullPointerException here. A value with no matching case shows
        // no banner. The ad step runs whether the list came from the network or the file.
        switch (AppConfig.mainAds) {
            case "GOOGLE-ADS":
                // GOOGLE-ADS, APPLOVIN-D, ALIEN-V and IRON do not look at bannerMode.
                AdsLoader.loadGoogleAds(this, rlAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                break;
            case "FACEBOOK":
                // Only the exact value "1" takes the banner branch through AdsLoader; any other
                // value uses native ids through AdManager. A null bannerMode throws here.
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
                    // The banner branch for this case passes only backupBanner.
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
                    // Both ADMOB branches pass the five keywords. For example, with bannerMode "1"
                    // mainBannerId and backupBanner go to AdsLoader.loadAdmob.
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
                    // Passes only backupNative; mainNative is not used for this case.
                    AdManager.loadStartApp(this, rlAds, AppConfig.backupAds, AppConfig.backupNative);
                }
                break;
            case "IRON":
                AdsLoader.loadIron(this, rlAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                break;
        }


        EditText inputSearch = findViewById(R.id.edt_search_text);
        // Reached only if the ad switch completes without throwing; otherwise the search field
        // gets no listener.
        inputSearch.addTextChangedListener(new SearchFilter(this, 5));
    }

}
