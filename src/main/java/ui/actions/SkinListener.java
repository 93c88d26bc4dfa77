/*
 * One object plays two roles for the skin list: the request's error callback and the SearchView's
 * query listener. Both query callbacks build a fresh SearchFilter and run it on the text, so the
 * grid updates on each keystroke and again on submit.
 */
package ui.actions;

import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import com.ellanex.skincraft.ui.newui.ListSkinsctivityNew;

import app.ui.SearchFilter;

import network.ErrorListener;
import network.RequestError;

/**
 * Error slot of the skin list request (a toast, the progress dialog stays) and the listener of its
 * toolbar SearchView, which filters the grid as the search field does (SearchFilter kind 3).
 */
public final class SkinListener implements ErrorListener, SearchView.OnQueryTextListener {
    public final ListSkinsctivityNew activity;

    public SkinListener(ListSkinsctivityNew activity) { this.activity = activity; }

    @Override
    public final void onError(RequestError requestError) {
        Toast.makeText(activity, "Error" + requestError.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        new SearchFilter(activity, 3).filter(query);
        // Returning false leaves the SearchView's default handling of the submit in place.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        new SearchFilter(activity, 3).filter(newText);
        return false;
    }
}
