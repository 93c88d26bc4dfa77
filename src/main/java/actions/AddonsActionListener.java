package actions;

import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.c3_2;

import com.ellanex.skincraft.ui.newui.ListAddonsActivityNew;

import network.ErrorListener;
import network.RequestError;

/**
 * Error slot of the addon list request (a toast, the progress dialog stays) and the listener of
 * its toolbar SearchView, which filters the grid as the search field does (c3_2 kind 1).
 */
public final class AddonsActionListener implements ErrorListener, SearchView.OnQueryTextListener {
    public final ListAddonsActivityNew activity;

    public AddonsActionListener(ListAddonsActivityNew activity) { this.activity = activity; }

    @Override
    public final void onError(RequestError requestError) {
        Toast.makeText(activity, "Error" + requestError.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        new c3_2(activity, 1).filter(query);
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        new c3_2(activity, 1).filter(newText);
        return false;
    }
}
