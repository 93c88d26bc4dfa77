/*
 * Serves the addon list screen in two roles: it reports a failed list request with a short toast,
 * and it turns every search submit or keystroke into a fresh SearchFilter of kind 1 on the same
 * activity.
 */
package actions;

import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import com.ellanex.skincraft.ui.newui.ListAddonsActivityNew;

import app.ui.SearchFilter;

import network.ErrorListener;
import network.RequestError;

/**
 * Error slot of the addon list request (a toast, the progress dialog stays) and the listener of
 * its toolbar SearchView, which filters the grid as the search field does (SearchFilter kind 1).
 */
public final class AddonsActionListener implements ErrorListener, SearchView.OnQueryTextListener {
    public final ListAddonsActivityNew activity;

    public AddonsActionListener(ListAddonsActivityNew activity) { this.activity = activity; }

    @Override
    public final void onError(RequestError requestError) {
        // The message is the literal prefix joined to the error's toString with no separator
        // between them.
        Toast.makeText(activity, "Error" + requestError.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        new SearchFilter(activity, 1).filter(query);
        // Returning false tells the SearchView the query was not consumed, so its own default
        // handling still runs after the filter.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        new SearchFilter(activity, 1).filter(newText);
        return false;
    }
}
