/*
 * Lists maps in a two-column grid with a search field and an ad area, following the same online
 * and offline split as the add-on list. Online, it shows a progress dialog and queues a Volley
 * DataRequest built from a MapDownloadCallback holding the dialog and a CallbackHandler; onCreate
 * sets no adapter itself in that case. Offline, it reads the same bundled skin_craft.json asset,
 * builds MapItem objects from its "Maps" array and shows them through a MapListAdapter given 3.
 * The search field gets a SearchFilter given 2, and this screen adds no options menu.
 */
package com.ellanex.skincraft.ui.newui;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import app.ads.AdManager;
import app.ads.AdsLoader;
import app.ads.CallbackHandler;

import com.ellanex.parkourmapsminecraft.R;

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

import actions.MapToolbarBackListener;

import config.AppConfig;

import analytics.MapDownloadCallback;

public class ListMapActivityNew extends AppCompatActivity {

    //DECLARATION
    public RecyclerView recyclerView;
    /**
     * Raw ArrayList that onCreate creates empty; only the offline path adds MapItem objects to it
     * here.
     */
    public ArrayList maps;
    /**
     * Stays null online, and offline too when parsing throws before it is assigned.
     */
    public MapListAdapter adapter;
    //MAIN METHOD
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_map_new);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black));
        toolbar.setNavigationOnClickListener(new MapToolbarBackListener(this,0));
        setTitle(getString(R.string.list_maps));

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // A span count of 2 puts two maps per row, so 5 maps form rows of 2, 2 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);

        ImageView imgBack = findViewById(R.id.imgback);
        // The toolbar arrow and the back image get separate MapToolbarBackListener instances,
        // marked 0 and 1.
        imgBack.setOnClickListener(new MapToolbarBackListener(this,1));

        maps = new ArrayList();
        boolean isOnline = false;
        // Check if device is online
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Offline means no active network at all, or one that is not both connected and available.
        if (activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable()) {
            // User is connected to the internet
            isOnline = true;
        }

        if(isOnline){

            final ProgressDialog progress = new ProgressDialog(this);
            // Unlike the add-on screen, this message is a fixed English string rather than a
            // string resource.
            progress.setMessage("Loading...");
            progress.show();

            // MapDownloadCallback receives the dialog and 20, and CallbackHandler receives 29;
            // DataRequest takes both in that order.
            MapDownloadCallback downloadCallback = new MapDownloadCallback(this,progress,20);
            CallbackHandler callbacks = new CallbackHandler(this,29);

            DataRequest request = new DataRequest(downloadCallback,callbacks);
            // The request runs asynchronously on a new Volley queue, so onCreate continues to the
            // ads and search setup without waiting.
            Volley.newRequestQueue(this).add(request);

        }else{
            try {
                // Read the bundled offline list from assets
                String json;
                try {
                    InputStream is = getAssets().open("skin_craft.json");
                    // The whole asset is read in one call sized by available() and decoded as
                    // UTF-8, the same as on the add-on screen.
                    byte[] buffer = new byte[is.available()];
                    is.read(buffer);
                    is.close();
                    json = new String(buffer, "UTF-8");
                } catch (IOException ex) {
                    ex.printStackTrace();
                    json = null;
                }
                JSONObject obj = new JSONObject(json);
                // Only the array key differs from the add-on list, which reads "Addons" from the
                // same file.
                JSONArray m_jArry = obj.getJSONArray("Maps");

                for (int i = 0; i < m_jArry.length(); i++) {
                    JSONObject jo_inside = m_jArry.getJSONObject(i);
                    MapItem map = new MapItem();
                    // The id must exist and be numeric, but its value is not kept; a missing id
                    // throws JSONException and ends the whole list.
                    jo_inside.getInt("id");
                    map.name = (jo_inside.getString("name_map"));
                    // Each map has one download address, map_url, with no extra URL variants.
                    map.zipUrl = (jo_inside.getString("map_url"));
                    map.imageUrl = (jo_inside.getString("view_map"));
                    map.description = (jo_inside.getString("des_map"));
                    maps.add(map);
                }

                adapter = new MapListAdapter(this,3,maps);
                recyclerView.setAdapter(adapter);

            } catch (JSONException e) {
                // Any parsing failure reaches the user only as this toast, which shows the
                // exception text.
                Toast.makeText(this,e.toString(),Toast.LENGTH_LONG).show();
            }
        }

        RelativeLayout lay = findViewById(R.id.layAds);
        // mainAds must match a case label exactly; any other value leaves the ad area empty.
        switch (AppConfig.mainAds){
            case "IRON":
                AdsLoader.loadIron(this,lay,AppConfig.backupAds,AppConfig.mainBannerId,AppConfig.backupBanner);
                break;
            case "ADMOB":
                if(AppConfig.bannerMode.equals("1")){
                    AdsLoader.loadAdmob(this,lay,AppConfig.backupAds,AppConfig.mainBannerId,AppConfig.backupBanner,AppConfig.admobKeyword1,AppConfig.admobKeyword2,AppConfig.admobKeyword3,AppConfig.admobKeyword4,AppConfig.admobKeyword5);
                }else{
                    AdManager.loadAdmob(this,lay,AppConfig.backupAds,AppConfig.mainNative,AppConfig.backupNative,AppConfig.admobKeyword1,AppConfig.admobKeyword2,AppConfig.admobKeyword3,AppConfig.admobKeyword4,AppConfig.admobKeyword5);
                }
                break;
            case "STARTAPP":
                if(AppConfig.bannerMode.equals("1")){
                    AdsLoader.loadStartApp(this,lay,AppConfig.backupAds,AppConfig.backupBanner);
                }else{
                    AdManager.loadStartApp(this,lay,AppConfig.backupAds,AppConfig.backupNative);
                }
                break;
            case "FACEBOOK":
                if(AppConfig.bannerMode.equals("1")){
                    AdsLoader.loadFacebook(this,lay,AppConfig.backupAds,AppConfig.mainBannerId,AppConfig.backupBanner);
                }else{
                    AdManager.loadFacebook(this,lay,AppConfig.backupAds,AppConfig.mainNative,AppConfig.backupNative);
                }

                break;
            case "APPLOVIN-D":
                AdsLoader.loadApplovinD(this,lay,AppConfig.backupAds,AppConfig.mainBannerId,AppConfig.backupBanner);
                break;
            case "APPLOVIN-M":
                if(AppConfig.bannerMode.equals("1")){
                    AdsLoader.loadApplovinM(this,lay,AppConfig.backupAds,AppConfig.mainBannerId,AppConfig.backupBanner);
                }else{
                    AdManager.loadApplovinM(this,lay,AppConfig.backupAds,AppConfig.mainNative,AppConfig.backupNative);
                }

                break;
            case "ALIEN-M":
                if(AppConfig.bannerMode.equals("1")){
                    AdsLoader.loadAlienM(this,lay,AppConfig.backupAds,AppConfig.backupBanner);
                }else{
                    AdManager.loadAlienM(this,lay,AppConfig.backupAds,AppConfig.mainNative,AppConfig.backupNative);
                }
                break;
            case "ALIEN-V":
                AdsLoader.loadAlienV(this,lay,AppConfig.backupAds,AppConfig.mainBannerId,AppConfig.backupBanner);
                break;
            case "GOOGLE-ADS":
                AdsLoader.loadGoogleAds(this,lay,AppConfig.backupAds,AppConfig.mainBannerId,AppConfig.backupBanner);
                break;

        }

        EditText edt_search_text = findViewById(R.id.edt_search_text);
        // SearchFilter gets 2 here, while the add-on screen passes 1.
        edt_search_text.addTextChangedListener(new SearchFilter(this,2));

    }
}
