/*
 * Shows a two-column grid of entries with a banner or native ad below it. onCreate checks
 * connectivity once. When online, it shows a "Loading..." dialog and queues a DataRequest built
 * from a MapDownloadCallback that holds that dialog and a CallbackHandler. When offline, it fills
 * arrayList from a bundled asset and binds it through a MapListAdapter. Either way it then picks
 * an ad loader from AppConfig.mainAds and, for several networks, AppConfig.bannerMode, and places
 * the ad in the layAds layout.
 */
package com.ellanex.skincraft.ui;

import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.ellanex.parkourmapsminecraft.R;

import analytics.MapDownloadCallback;

import app.ads.AdManager;
import app.ads.AdsLoader;
import app.ads.CallbackHandler;
import app.ui.MapListAdapter;

import listeners.FabClickHandler;

import requests.DataRequest;

import model.MoreItem;

import config.AppConfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Grid of "More" entries. When online, a DataRequest fetches them and the adapter is
 * not set here. When offline, the list is built from the bundled skin_craft.json asset.
 */
public class ListMoreActivity extends AppCompatActivity {
    /**
     * Starts empty on every onCreate, and only the offline path adds to it in this class.
     */
    public ArrayList<MoreItem> arrayList;
    public RecyclerView recyclerView;
    /**
     * Set only when the offline JSON parses with no error; it stays null on the online path and
     * after a JSONException.
     */
    public MapListAdapter baseAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        recyclerView=findViewById(R.id.recyclerView);
        // Lets RecyclerView skip a full relayout when items change, since the view's own size does
        // not depend on its contents.
        recyclerView.setHasFixedSize(true);
        // Two items per row and rows grow with the list, so five items give three rows, the last
        // holding one item.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);

        ImageView imgback=findViewById(R.id.imgback);
        // Clicks on the back image are handled by FabClickHandler, not by a method of this
        // activity.
        imgback.setOnClickListener(new FabClickHandler(this,9));

        arrayList = new ArrayList<>();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null activeNetwork means no network at all, and the && chain stops there, so
        // isConnected() and isAvailable() are only called on a real object. All three checks must
        // pass to go online.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();
        if(isConnected) {
            final ProgressDialog progressDialog;
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            // The dialog is shown before the request is queued and is handed to
            // MapDownloadCallback; no code in this class dismisses it.
            progressDialog.show();
            DataRequest request = new DataRequest(new MapDownloadCallback(this,progressDialog,19),new CallbackHandler(this,22));
            // Volley.newRequestQueue builds and starts a fresh queue on each call, so every
            // onCreate on the online path creates its own queue.
            Volley.newRequestQueue(this).add(request);
        }else {
            String json = null;
            try {
                // The whole asset is read into one byte array sized from available() and decoded
                // as UTF-8; on IOException the trace is printed and json keeps its null value.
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
                // Expects a root object with a "More" array whose entries each hold an int "id"
                // and strings "title", "image" and "link". A missing key or wrong type throws
                // JSONException and ends the loop: with three entries where the second lacks
                // "link", only the first is added, no adapter is set and the error text appears in
                // a long Toast.
                JSONObject root = new JSONObject(json);
                JSONArray array = root.getJSONArray("More");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    MoreItem model = new MoreItem();
                    model.id = object.getInt("id");
                    // The JSON "title" becomes the item's name.
                    model.name = object.getString("title");
                    model.imageUrl = object.getString("image");
                    model.link = object.getString("link");
                    arrayList.add(model);
                }
                // The adapter is attached only after every entry has parsed, so the grid never
                // shows a partial list.
                baseAdapter = new MapListAdapter(this, arrayList);
                recyclerView.setAdapter(baseAdapter);
            } catch (JSONException e) {
                Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
            }
        }
        // A mainAds value matching no case loads no ad and leaves layAds empty.
        RelativeLayout lay=findViewById(R.id.layAds);
        // Four cases (GOOGLE-ADS, IRON, APPLOVIN-D, ALIEN-V) ignore bannerMode and call AdsLoader
        // with the main and backup banner ids. The other five branch on bannerMode as the FACEBOOK
        // case explains.
        switch (AppConfig.mainAds) {
            case "GOOGLE-ADS":
                AdsLoader.loadGoogleAds(this, lay, AppConfig.backupAds, AppConfig.mainBannerId, AppConfig.backupBanner);
                break;
            case "FACEBOOK":
                // bannerMode must be non-null. "1" selects AdsLoader with the banner ids.
                // Any other value selects AdManager with the native ids.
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
            // Both ADMOB branches also pass the five admob keyword values; for example, bannerMode
            // "2" leads to AdManager.loadAdmob with mainNative, backupNative and those keywords.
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
            // Neither STARTAPP branch passes a main id: the banner path gets only backupBanner and
            // the native path only backupNative.
            case "STARTAPP":
                if (AppConfig.bannerMode.equals("1")) {
                    AdsLoader.loadStartApp(this, lay, AppConfig.backupAds, AppConfig.backupBanner);
                } else {
                    AdManager.loadStartApp(this, lay, AppConfig.backupAds, AppConfig.backupNative);
                }
                break;
            // Here only the banner path drops the main id; the native path still gets both
            // mainNative and backupNative.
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

    }
}
