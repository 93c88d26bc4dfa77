/*
 * Fetches a promotion list as JSON, keeps a copy in the app's files directory, and parses it into
 * the static ads list. The constructor starts a thread running a PostedRunnable built from this
 * instance. loadAds downloads from the configured address when the device is online, and reads the
 * cached file when offline or when the server fails. readResponse joins the lines of the text and
 * rewrites the cache file when the text came from the server. parseAds rebuilds ads from that text
 * and, if the JSON is malformed while the device is online, starts an AdPromoteTimer to try again.
 */
package app.promote;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.dialogs.PostedRunnable;

import app.ads.AdSdkHelper;

import config.AdConfig;

import model.AdItem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdPromoteCache {
    
    public final Activity activity;
    /**
     * Only tested against null in parseAds.
     */
    public AdSdkHelper listener;

    public final Context context;

    /**
     * This list is static and shared by all instances. Each parse that finds data.ads_slot_02
     * replaces its entries.
     */
    public static final ArrayList ads = new ArrayList();
    /**
     * Reassigned by loadAds on each online call; when the configured address can't be parsed, the
     * earlier value is reused.
     */
    public URL adListUrl;

    public AdPromoteCache(Activity activity) {
      this.activity = activity;
      this.context = activity.getApplicationContext();

      // Started only after activity and context are assigned, so the runnable can read both.
      new Thread(new PostedRunnable(this, 15)).start();
    }

    public static String loadAds(AdPromoteCache cache) {
      // Same name that readResponse writes with openFileOutput, which also lives under
      // getFilesDir, so the file read here is the one saved from the last server response.
      File file = new File(cache.context.getFilesDir().getPath() + "/" + "AdPromoteCache.json");
      if (cache.isOnline()) {
        try {
          cache.adListUrl = new URL(config.AppConfig.promoListUrl);
        } catch (MalformedURLException e) {
          // keeps the previous address
        }
        HttpURLConnection connection;
        try {
          connection = (HttpURLConnection) cache.adListUrl.openConnection();
          // The read timeout is 15 seconds and the connect timeout 10 seconds; when either
          // expires, an IOException leads to the cached-file fallback below.
          connection.setReadTimeout(15000);
          connection.setConnectTimeout(10000);
          connection.setRequestMethod("GET");
        } catch (IOException e) {
          // Failures return the exception text instead of throwing. In AdPromoteTask that text
          // reaches parseAds, where it fails as JSON and may schedule a retry.
          return e.toString();
        }
        try {
          if(connection.getResponseCode() == 200){
            InputStream inputStream = connection.getInputStream();
            return cache.readResponse(new InputStreamReader(inputStream), true);
          }
          // Any status other than 200 uses the cached file, read with isFromServer false so the
          // file isn't rewritten from itself.
          if (file.exists()) return cache.readResponse(new FileReader(file), false);
        } catch (IOException e) {
          // An unreachable server falls back to the cached file too.
          try { if (file.exists()) return cache.readResponse(new FileReader(file), false); } catch (IOException e2) { }
          return e.toString();
        } finally {
          // Runs after the return value has been computed, so readResponse has finished reading
          // the stream before the connection closes.
          connection.disconnect();
        }
        // A status other than 200 with no cached file gives an empty string, which the JSONObject
        // constructor in parseAds rejects.
        return "";
      } else {
        // Offline with no cached file, FileReader throws, and the text of that exception is
        // returned.
        try { return cache.readResponse(new FileReader(file), false); } catch (IOException e) { return e.toString(); }
      }
    }

    /**
     * Replaces ads with the entries of data.ads_slot_02. On a JSON error, items added before the
     * error stay in the list until the next parse, and a retry is scheduled if the device is online.
     */
    public static void parseAds(AdPromoteCache cache, String responseData, boolean isFromServer) {
        try {
            // A missing data object or ads_slot_02 array throws before ads.clear, so the previous
            // list is kept whole.
            JSONObject resObj = new JSONObject(responseData).getJSONObject("data");

            String AdSlot01 = AdConfig.adSlot;
            JSONArray looping_ads = resObj.getJSONArray("ads_slot_02");
            ads.clear();
            for (int i = 0; i < looping_ads.length(); ++i) {
                JSONObject adsObj = looping_ads.getJSONObject(i);

                String adSlot = AdConfig.adSlot;
                String adTitle = adsObj.getString("title");
                String adId = adsObj.getString("ad_id");
                String adPreview = adsObj.getString("preview");
                // Each entry needs title, ad_id and preview as strings; a missing key throws
                // JSONException partway through the loop.
                AdItem ad_el = new AdItem(adTitle, adId, adPreview);
                ads.add(ad_el);
            }
        } catch (JSONException e) {
            if (cache.listener != null) {
              e.getMessage();
            }
            try {
              if (cache.isOnline()) {
                try{
                  // isFromServer becomes the timer's refresh flag. AdPromoteTask passes false, so
                  // a retry from there runs AdPromoteTask again rather than a new thread.
                  new AdPromoteTimer(cache, isFromServer).start();
                } catch (Exception e2) {
                  e2.printStackTrace();
                }
              }
            } catch (Exception t) {
              if (cache.listener != null) {
                t.getMessage();
              }
            }
        }
    }

    /**
     * A null active network means offline. A network that is not connected or connecting still
     * counts as online when its type is Wi-Fi or mobile.
     */
    public final boolean isOnline() {
      ConnectivityManager cm = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo netInfo = cm.getActiveNetworkInfo();
      if (netInfo != null && netInfo.isConnectedOrConnecting()) {
        return true;
      } else if (netInfo != null && netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
        return true;
      } else if (netInfo != null && netInfo.getType() == ConnectivityManager.TYPE_MOBILE){
        return true;
      } else {
        return false;
      }
    }

    /**
     * readLine strips line terminators, so "{\n}" becomes "{}". The reader is closed by
     * try-with-resources, and MODE_PRIVATE replaces the previous cache file. If the write fails,
     * the text is still returned; if the read fails, the exception text is returned instead.
     */
    public final String readResponse(InputStreamReader inputStream, boolean isFromServer) {
      try (BufferedReader bufferredReader = new BufferedReader(inputStream)) {
        StringBuilder stringBuilder = new StringBuilder();
        String line;
        while((line = bufferredReader.readLine())!=null){
          stringBuilder.append(line);
        }
        if(isFromServer && !stringBuilder.toString().equals(null)) {
            try {
              OutputStreamWriter outputStreamWriter = new OutputStreamWriter(this.context.openFileOutput("AdPromoteCache.json", Context.MODE_PRIVATE));
              outputStreamWriter.write(stringBuilder.toString());
              outputStreamWriter.close();
            } catch (IOException e) {
              e.printStackTrace();
            }
          }
        return stringBuilder.toString();
        } catch (IOException e) {
          e.printStackTrace();
          return e.toString();
        }
    }
}
