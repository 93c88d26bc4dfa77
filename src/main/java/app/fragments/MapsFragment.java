/*
 * Builds the two-column map grid in code, choosing the source by SkinFragment.isOnline. Online, a
 * progress dialog is shown and a DataRequest is queued with MapDownloadCallback (code 25) for the
 * response and CallbackHandler (code 20) for errors; the grid is returned empty. Offline,
 * MapDownloadCallback.addMaps parses the bundled asset into items and an adapter of kind 2 is set.
 * A JSON error shows a toast and leaves the grid without an adapter.
 */
package app.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import analytics.MapDownloadCallback;
import app.ads.CallbackHandler;
import app.ui.MapListAdapter;
import requests.DataRequest;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Map grid for the home screen (two columns). Online it is filled by MapDownloadCallback 25
 * (errors to CallbackHandler 20), offline from the "Maps" array of the bundled asset.
 */
public class MapsFragment extends Fragment {
    public RecyclerView recyclerView;
    public MapListAdapter adapter;
    public ArrayList items;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(requireContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        items = new ArrayList();

        if (SkinFragment.isOnline(requireContext())) {
            ProgressDialog progressDialog = new ProgressDialog(requireContext());
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            // The success and error handlers are given different codes, 25 and 20.
            DataRequest request = new DataRequest(new MapDownloadCallback(this, progressDialog, 25),
                    new CallbackHandler(this, 20));
            Volley.newRequestQueue(requireContext()).add(request);
        } else {
            try {
                // Parsing is delegated, so the offline path reads the asset the same way as
                // addMaps does for whatever JSON it is given.
                MapDownloadCallback.addMaps(SkinFragment.readAsset(requireContext()), items);
                // Kind 2 is the map layout of the adapter; the add-on and skin grids pass 0 and 4.
                adapter = new MapListAdapter(requireContext(), 2, items);
                recyclerView.setAdapter(adapter);
            } catch (JSONException e) {
                Toast.makeText(requireContext(), e.toString(), Toast.LENGTH_LONG).show();
            }
        }
        return recyclerView;
    }
}
