/*
 * Builds the skin grid and holds the two helpers the other home-screen grids share: the
 * connectivity check and the asset reader. onCreateView calls isOnline first; when it is true, a
 * DataRequest with a progress dialog is queued and the grid is returned empty. Otherwise readAsset
 * parses skin_craft.json, each "Skin" element becomes a SkinItem, and an adapter of kind 4 is set.
 * readAsset opens and parses the whole file on every call, whichever array the caller then reads.
 */
package app.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import analytics.TaskDispatcher;
import app.ads.CallbackHandler;
import app.ui.MapListAdapter;
import models.SkinItem;
import requests.DataRequest;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Skin grid of the home screen (three columns). Online it is filled by TaskDispatcher 20 (errors
 * to CallbackHandler 21), offline from the "Skin" array of the bundled skin_craft.json. It has no
 * layout file: the view is the grid itself.
 */
public class SkinFragment extends Fragment {
    public RecyclerView recyclerView;
    public MapListAdapter adapter;
    public ArrayList items;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(requireContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        items = new ArrayList();

        // The check runs once per view creation; a network lost or regained later does not refill
        // the grid.
        if (isOnline(requireContext())) {
            ProgressDialog progressDialog = new ProgressDialog(requireContext());
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            DataRequest request = new DataRequest(new TaskDispatcher(this, progressDialog, 20),
                    new CallbackHandler(this, 21));
            Volley.newRequestQueue(requireContext()).add(request);
        } else {
            try {
                JSONArray jsonArray = readAsset(requireContext()).getJSONArray("Skin");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject c = jsonArray.getJSONObject(i);
                    // The id is not kept, but an element without a numeric id makes getInt throw
                    // and aborts the loop.
                    c.getInt("id");
                    items.add(new SkinItem(c.getString("name_skin"), c.getString("skin_url"), c.getString("view_skin")));
                }
                // With a JSON error no adapter is set, so a single bad element leaves the grid
                // empty.
                adapter = new MapListAdapter(requireContext(), 4, items);
                recyclerView.setAdapter(adapter);
            } catch (JSONException e) {
                Toast.makeText(requireContext(), e.toString(), Toast.LENGTH_LONG).show();
            }
        }
        return recyclerView;
    }

    /**
     * Online only when an active network is both connected and available, as on the list screens.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, which the null test
        // below turns into false.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // All three conditions must hold; a connected but unavailable network counts as offline.
        return activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();
    }

    /**
     * The bundled skin_craft.json; a read failure leaves null, which the JSONObject rejects.
     */
    public static JSONObject readAsset(Context context) throws JSONException {
        String json = null;
        try {
            InputStream is = context.getAssets().open("skin_craft.json");
            // The buffer is sized by available(), and its bytes are decoded as UTF-8 below.
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            // The IOException is only logged, so the caller sees the failure only when the
            // JSONObject is built.
            ex.printStackTrace();
        }
        return new JSONObject(json);
    }
}
