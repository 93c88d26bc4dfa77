package ui.actions;

import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.c3_2;

import com.ellanex.skincraft.ui.newui.ListSkinsctivityNew;

import network.ErrorListener;
import network.RequestError;

/**
 * Error slot of the skin list request (a toast, the progress dialog stays) and the listener of its
 * toolbar SearchView, which filters the grid as the search field does (c3_2 kind 3).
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
        new c3_2(activity, 3).filter(query);
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        new c3_2(activity, 3).filter(newText);
        return false;
    }
}
