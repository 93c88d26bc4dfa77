/*
 * Lists Minecraft skins in a three-column grid, with two ways of loading them. If a network
 * connection is reported, onCreate shows a progress dialog and queues one DataRequest on a new
 * Volley queue, handing the dialog to a TaskDispatcher and this activity to a SkinListener. This
 * method sets no adapter on that path. With no connection, it reads the bundled skin_craft.json
 * asset, turns its "Skin" array into SkinItem objects in skins, and attaches a MapListAdapter.
 * Either way it then loads a banner or native ad chosen from the static AppConfig values, and
 * attaches search listeners to the text field and to the toolbar menu.
 */
package com.ellanex.skincraft.ui.newui;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.ellanex.parkourmapsminecraft.R;

import app.ads.AdManager;
import app.ads.AdsLoader;

import app.ui.MapListAdapter;
import app.ui.SearchFilter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import requests.DataRequest;

import models.SkinItem;

import ui.actions.BackClickListener;
import ui.actions.SkinListener;

import analytics.TaskDispatcher;

import config.AppConfig;

public class ListSkinsctivityNew extends AppCompatActivity {
    /**
     * Holds the SkinItem objects built from the bundled asset. onCreate creates it empty before
     * either load path, so it is non-null once onCreate has run, and it is the list handed to
     * MapListAdapter.
     */
    public ArrayList skins;
    public RecyclerView skinsList;
    /**
     * Assigned only on the offline path of onCreate, and only when the whole asset parses; after
     * an online start it is still null when onCreate returns.
     */
    public MapListAdapter skinAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_skins_new);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar's action bar only after the setSupportActionBar
        // call above, so these two lines must stay below it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(
                R.drawable.ic_baseline_arrow_back_24_black));
        toolbar.setNavigationOnClickListener(new BackClickListener(ListSkinsctivityNew.this, 0));
        setTitle(getString(R.string.list_skins));

        //RecycleView
        skinsList = findViewById(R.id.recyclerView);
        // The RecyclerView's own size comes from the layout and not from its items, so it can skip
        // measuring itself again when the adapter contents change.
        skinsList.setHasFixedSize(true);
        // Three items per row; for example, 10 skins fill 4 rows, and the last row holds one item.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        skinsList.setLayoutManager(gridLayoutManager);

        //ImageView BackBtn
        ImageView btnImage = findViewById(R.id.imgback);
        btnImage.setOnClickListener(new BackClickListener(ListSkinsctivityNew.this, 1));

        skins = new ArrayList<>();

        // getActiveNetworkInfo returns null when there is no default network. The && chain stops
        // at the null check, so isConnected is then false and neither method is called on null.
        NetworkInfo activeNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected() && activeNetwork.isAvailable();

        if (isConnected) {
            // The dialog is passed to the TaskDispatcher below, and nothing in this method
            // dismisses it.
            ProgressDialog loading = new ProgressDialog(this);
            loading.setMessage("Loading...");
            loading.show();
            DataRequest stringRequest = new DataRequest(
                    new TaskDispatcher(ListSkinsctivityNew.this, loading, 22),
                    new SkinListener(ListSkinsctivityNew.this)
            );
            // Each onCreate builds a new request queue for this single request. The response goes
            // to the listener objects passed in, not back to this method.
            Volley.newRequestQueue(this).add(stringRequest);
        } else {
            String json = null;
            try {
                // The buffer is sized from available() and filled by one read call, then decoded
                // as UTF-8.
                InputStream is = getAssets().open("skin_craft.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            try {
                // The asset must be an object whose "Skin" array holds objects with an int id and
                // string fields name_skin, skin_url and view_skin. If any lookup fails, the
                // JSONException leaves the loop and keeps the items already added in skins. It
                // also skips creating the adapter, and the toast is shown instead.
                JSONObject obj = new JSONObject(json);

                JSONArray m_jArry = obj.getJSONArray("Skin");

                for (int i = 0; i < m_jArry.length(); i++) {


                    JSONObject jo_inside = m_jArry.getJSONObject(i);

                    SkinItem skin = new SkinItem();
                    jo_inside.getInt("id");
                    // Field mapping: name_skin goes to name, skin_url to url and view_skin to
                    // imageUrl.
                    skin.name = jo_inside.getString("name_skin");
                    skin.url = jo_inside.getString("skin_url");
                    skin.imageUrl = jo_inside.getString("view_skin");
                    skins.add(skin);
                }

                // The adapter is created only after the loop has read every entry, so the grid
                // gets either the full list or no adapter at all.
                skinAdapter = new MapListAdapter(ListSkinsctivityNew.this, 5,skins);
                skinsList.setAdapter(skinAdapter );

            } catch (JSONException e) {
                // Shows the exception's toString text as a long toast.
                Toast.makeText(ListSkinsctivityNew.this, e.toString(), Toast.LENGTH_LONG).show();
            }
        }
        RelativeLayout layAds = findViewById(R.id.layAds);

        // With bannerMode "1", the branching cases load a banner through AdsLoader with
        // mainBannerId and backupBanner; any other bannerMode loads a native ad through AdManager
        // with mainNative and backupNative. For example, mainAds "ADMOB" with bannerMode "2" calls
        // AdManager.loadAdmob with both native ids and the five keywords. APPLOVIN-D, GOOGLE-ADS,
        // ALIEN-V and IRON use a banner whatever bannerMode is. A value with no case here, such as
        // "APPLOVIN-M-NB", loads nothing into layAds.
        switch (AppConfig.mainAds) {

            case "APPLOVIN-M":
                if (AppConfig.bannerMode.equals("1"))
                    AdsLoader.loadApplovinM(ListSkinsctivityNew.this, layAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                else
                    AdManager.loadApplovinM(ListSkinsctivityNew.this, layAds, AppConfig.backupAds, AppConfig.mainNative, AppConfig.backupNative);
                break;

            case "APPLOVIN-D":
                AdsLoader.loadApplovinD(ListSkinsctivityNew.this, layAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                break;

            case "ADMOB":
                if (AppConfig.bannerMode.equals("1"))
                    AdsLoader.loadAdmob(ListSkinsctivityNew.this, layAds, AppConfig.backupAds, AppConfig.mainBannerId,
                            AppConfig.backupBanner, AppConfig.admobKeyword1, AppConfig.admobKeyword2, AppConfig.admobKeyword3, AppConfig.admobKeyword4, AppConfig.admobKeyword5);
                else
                    AdManager.loadAdmob(ListSkinsctivityNew.this, layAds, AppConfig.backupAds, AppConfig.mainNative,
                            AppConfig.backupNative, AppConfig.admobKeyword1, AppConfig.admobKeyword2, AppConfig.admobKeyword3, AppConfig.admobKeyword4, AppConfig.admobKeyword5);
                break;

            case "FACEBOOK":
                if (AppConfig.bannerMode.equals("1"))
                    AdsLoader.loadFacebook(ListSkinsctivityNew.this, layAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                else
                    AdManager.loadFacebook(ListSkinsctivityNew.this, layAds, AppConfig.backupAds, AppConfig.mainNative, AppConfig.backupNative);
                break;

            case "GOOGLE-ADS":
                AdsLoader.loadGoogleAds(ListSkinsctivityNew.this, layAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                break;

            case "ALIEN-M":
                // The ALIEN-M banner call takes only backupBanner, with no mainBannerId; its
                // native call takes both native ids.
                if (AppConfig.bannerMode.equals("1"))
                    AdsLoader.loadAlienM(ListSkinsctivityNew.this, layAds, AppConfig.backupAds, AppConfig.backupBanner);
                else
                    AdManager.loadAlienM(ListSkinsctivityNew.this, layAds, AppConfig.backupAds, AppConfig.mainNative, AppConfig.backupNative);
                break;

            case "ALIEN-V":
                AdsLoader.loadAlienV(ListSkinsctivityNew.this, layAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                break;

            case "IRON":
                AdsLoader.loadIron(ListSkinsctivityNew.this, layAds, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                break;

            case "STARTAPP":
                // Both STARTAPP branches pass backup ids only.
                if (AppConfig.bannerMode.equals("1"))
                    AdsLoader.loadStartApp(ListSkinsctivityNew.this, layAds, AppConfig.backupAds, AppConfig.backupBanner);
                else
                    AdManager.loadStartApp(ListSkinsctivityNew.this, layAds, AppConfig.backupAds, AppConfig.backupNative);
                break;
        }

        // The EditText and the toolbar SearchView each get their own listener: SearchFilter here,
        // and a separate SkinListener instance in onCreateOptionsMenu.
        EditText edtSearch = findViewById(R.id.edt_search_text);

        edtSearch.addTextChangedListener(new SearchFilter(ListSkinsctivityNew.this,3));

    }

    /**
     * Inflates menu_search and takes the SearchView from the item with id search. It links that
     * view to the searchable configuration for this activity's component and sends its query
     * events to a new SkinListener. Returning true makes the menu show.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_search, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView =
                (SearchView) menu.findItem(R.id.search).getActionView();
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(
                        getComponentName()));
        searchView.setQueryHint(getString(R.string.search_skins));
        searchView.setOnQueryTextListener(new SkinListener(ListSkinsctivityNew.this));

        return true;
    }

}
