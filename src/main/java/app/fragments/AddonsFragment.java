/*
 * Builds the add-on grid in code and fills it one of two ways, chosen by SkinFragment.isOnline
 * each time the view is created. Online, a progress dialog is shown and a Volley DataRequest is
 * queued, with this fragment and the dialog handed to the response handler; the grid is returned
 * still empty. Offline, the bundled asset is parsed here: each element of "Addons" becomes an
 * AddonEntry in items, and an adapter of kind 0 is set over them. Any JSON error ends the offline
 * path with a toast instead of a list.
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

import analytics.TaskDispatcher;
import app.ads.CallbackHandler;
import app.ui.MapListAdapter;
import models.AddonEntry;
import requests.DataRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Add-on grid for the home screen (three columns). Online it is filled by TaskDispatcher 19
 * (errors to CallbackHandler 19), offline from the "Addons" array of the bundled asset.
 */
public class AddonsFragment extends Fragment {
    public RecyclerView recyclerView;
    public MapListAdapter adapter;
    public ArrayList items;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(requireContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        // items is made new on every onCreateView, so entries from an earlier view are not carried
        // over.
        items = new ArrayList();

        if (SkinFragment.isOnline(requireContext())) {
            ProgressDialog progressDialog = new ProgressDialog(requireContext());
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            // Nothing on this path dismisses the dialog or sets an adapter; both are left to the
            // handlers given the fragment.
            DataRequest request = new DataRequest(new TaskDispatcher(this, progressDialog, 19),
                    new CallbackHandler(this, 19));
            // A new request queue is created on every view creation.
            Volley.newRequestQueue(requireContext()).add(request);
        } else {
            try {
                JSONArray jsonArray = SkinFragment.readAsset(requireContext()).getJSONArray("Addons");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject c = jsonArray.getJSONObject(i);
                    // The value is discarded, but getInt still throws JSONException for an element
                    // with no numeric id, which stops the whole load.
                    c.getInt("id");
                    items.add(new AddonEntry(c.getString("name_add"), c.getString("add_url"),
                            c.getString("addB_url"), c.getString("addR_url"), c.getString("view_add"),
                            c.getString("des_add")));
                }
                adapter = new MapListAdapter(requireContext(), 0, items);
                recyclerView.setAdapter(adapter);
            } catch (JSONException e) {
                // The adapter is never set on failure, so entries parsed before the bad element
                // are not shown either.
                Toast.makeText(requireContext(), e.toString(), Toast.LENGTH_LONG).show();
            }
        }
        return recyclerView;
    }
}
