/*
 * Lists add-ons in a three-column grid with a search field and an ad area. When the device reports
 * a connected, available network, onCreate shows a progress dialog and queues a Volley DataRequest
 * built from a TaskDispatcher holding that dialog and an AddonsActionListener; onCreate sets no
 * adapter itself in that case. Offline, it parses the bundled skin_craft.json asset, turns each
 * entry of its "Addons" array into an AddonEntry and shows the list through a MapListAdapter.
 * Typing in the search field is handled by a SearchFilter, and queries in the toolbar search view
 * go to another AddonsActionListener.
 */
package com.ellanex.skincraft.ui.newui;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import app.ads.AdManager;
import app.ads.AdsLoader;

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

import models.AddonEntry;

import actions.AddonsActionListener;
import actions.ToolbarBackListener;

import config.AppConfig;

import analytics.TaskDispatcher;

public class ListAddonsActivityNew extends AppCompatActivity {

    //DECLARATION
    public RecyclerView recyclerView;
    /**
     * Raw ArrayList that onCreate creates empty before choosing a path; only the offline path adds
     * AddonEntry objects to it here.
     */
    public ArrayList addons;
    /**
     * Assigned only in the offline path, and only if parsing succeeds; otherwise onCreate leaves
     * it null.
     */
    public MapListAdapter adapter;
    //MAIN METHOD
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_addons_new);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black));
        toolbar.setNavigationOnClickListener(new ToolbarBackListener(this,0));
        setTitle(getString(R.string.list_addons));

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // 3 is the span count, so items fill rows of three; for example 7 add-ons form rows of 3,
        // 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        ImageView imgBack = findViewById(R.id.imgback);
        // The back image and the toolbar arrow use separate ToolbarBackListener instances, told
        // apart by 1 and 0.
        imgBack.setOnClickListener(new ToolbarBackListener(this,1));

        addons = new ArrayList();
        boolean isOnline = false;
        // Check if device is online
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // All three checks must pass: a null NetworkInfo means there is no active network, and a
        // network that is listed but not connected or not available still counts as offline.
        if (activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable()) {
            // User is connected to the internet
            isOnline = true;
        }

        if(isOnline){

            // The dialog is shown before the request is queued, then passed to TaskDispatcher
            // together with 21.
            final ProgressDialog progress = new ProgressDialog(this);
            progress.setMessage(getString(R.string.loading_download));
            progress.show();

            TaskDispatcher downloadCallback = new TaskDispatcher(this,progress,21);
            AddonsActionListener callbacks = new AddonsActionListener(this);
            DataRequest request = new DataRequest(downloadCallback,callbacks);
            // A new Volley queue is created on each onCreate, and the request runs asynchronously,
            // so onCreate goes straight on to the ads and search setup.
            Volley.newRequestQueue(this).add(request);

        }else{
            try {
                // Read the bundled offline list from assets
                String json;
                try {
                    InputStream is = getAssets().open("skin_craft.json");
                    // available() is taken as the whole asset size and one read fills the buffer,
                    // which is then decoded as UTF-8.
                    byte[] buffer = new byte[is.available()];
                    is.read(buffer);
                    is.close();
                    json = new String(buffer, "UTF-8");
                } catch (IOException ex) {
                    ex.printStackTrace();
                    json = null;
                }
                JSONObject obj = new JSONObject(json);
                // getJSONArray and each getString below throw JSONException when a key is missing;
                // the catch shows it as a long toast, and the grid then gets no adapter.
                JSONArray m_jArry = obj.getJSONArray("Addons");

                for (int i = 0; i < m_jArry.length(); i++) {
                    JSONObject jo_inside = m_jArry.getJSONObject(i);
                    AddonEntry add = new AddonEntry();
                    // The id is read only to require that each entry has a numeric id; its value
                    // is dropped, and one entry without an id stops the whole list.
                    jo_inside.getInt("id");
                    add.name = (jo_inside.getString("name_add"));
                    add.zipUrl = (jo_inside.getString("add_url"));
                    // addB_url and addR_url are kept in their own fields, apart from the main
                    // add_url stored in zipUrl.
                    add.addBUrl = (jo_inside.getString("addB_url"));
                    add.addRUrl = (jo_inside.getString("addR_url"));
                    add.imageUrl = (jo_inside.getString("view_add"));
                    add.description = (jo_inside.getString("des_add"));
                    addons.add(add);
                }

                // This screen passes 1 to the shared MapListAdapter class, while the map list
                // passes 3.
                adapter = new MapListAdapter(this,1,addons);
                recyclerView.setAdapter(adapter);

            } catch (JSONException e) {
                Toast.makeText(this,e.toString(),Toast.LENGTH_LONG).show();
            }
        }

        RelativeLayout lay = findViewById(R.id.layAds);
        // An exact, case-sensitive match on mainAds picks the network; for ADMOB, STARTAPP,
        // FACEBOOK, APPLOVIN-M and ALIEN-M a bannerMode of "1" calls AdsLoader with banner ids and
        // any other value calls AdManager with native ids.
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
        // SearchFilter gets 1 on this screen, while the map list passes 2.
        edt_search_text.addTextChangedListener(new SearchFilter(this,1));
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_search, menu);

        // Associate searchable configuration with the SearchView
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        // The action view is cast to the androidx SearchView, so the menu item has to declare that
        // class, or the cast throws ClassCastException.
        SearchView searchView = (SearchView) menu.findItem(R.id.search)
                .getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(getString(R.string.search_addons));
        // This is a new AddonsActionListener, separate from the one handed to the network request
        // in onCreate.
        AddonsActionListener addonsActionListener = new AddonsActionListener(this);
        searchView.setOnQueryTextListener(addonsActionListener);
        return true;
    }
}
