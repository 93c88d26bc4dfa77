/*
 * Re-filters a list screen each time the search text changes. kind picks which activity class
 * activity is cast to, which of its lists is searched, and which adapter kind the new adapter
 * gets. matches keeps, in their original order, the items whose name contains the query ignoring
 * case.
 */
package app.ui;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import com.ellanex.skincraft.ui.newui.ListAddonsActivityNew;
import com.ellanex.skincraft.ui.newui.ListMapActivityNew;
import com.ellanex.skincraft.ui.newui.ListSkinsctivityNew;
import com.ellanex.skincraft.ui.old.ListAddonsActivity;
import com.ellanex.skincraft.ui.old.ListMapActivity;
import com.ellanex.skincraft.ui.old.ListSkinsActivity;

import models.AddonEntry;
import models.MapItem;
import models.SkinItem;

import java.util.ArrayList;

/**
 * Search field of the list screens, by kind: 1 ListAddonsActivityNew, 2 ListMapActivityNew, 3
 * ListSkinsctivityNew, 4 ListAddonsActivity, 5 ListMapActivity, 6 ListSkinsActivity. Each change
 * shows the items whose name contains the text, ignoring case; an empty text shows all. The
 * screen's full list is kept; the grid gets a new adapter over the matches, so the adapter's
 * static list (read by the detail screens) is the one shown.
 */
public final class SearchFilter implements TextWatcher {
    /**
     * Must match the activity's class; a mismatch makes the cast in filter throw
     * ClassCastException.
     */
    public final int kind;
    public final Activity activity;

    public SearchFilter(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Filtering runs on every edit, with the whole current text rather than only the changed
        // part.
        filter(s.toString());
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    public final void filter(String query) {
        switch (kind) {
            case 1: {
                ListAddonsActivityNew act = (ListAddonsActivityNew) activity;
                // Each screen gets its own adapter kind: 1, 3, 5, 6, 7 and 9 for kinds 1 to 6.
                act.adapter = new MapListAdapter(act, 1, matches(act.addons, query));
                act.recyclerView.setAdapter(act.adapter);
                break;
            }
            case 2: {
                ListMapActivityNew act = (ListMapActivityNew) activity;
                act.adapter = new MapListAdapter(act, 3, matches(act.maps, query));
                act.recyclerView.setAdapter(act.adapter);
                break;
            }
            case 3: {
                ListSkinsctivityNew act = (ListSkinsctivityNew) activity;
                act.skinAdapter = new MapListAdapter(act, 5, matches(act.skins, query));
                act.skinsList.setAdapter(act.skinAdapter);
                break;
            }
            case 4: {
                ListAddonsActivity act = (ListAddonsActivity) activity;
                act.adapter = new MapListAdapter(act, 6, matches(act.items, query));
                act.recyclerView.setAdapter(act.adapter);
                break;
            }
            case 5: {
                ListMapActivity act = (ListMapActivity) activity;
                act.adapter = new MapListAdapter(act, 7, matches(act.items, query));
                act.recyclerView.setAdapter(act.adapter);
                break;
            }
            // Catches kind 6 and any value outside 1 to 5.
            default: {
                ListSkinsActivity act = (ListSkinsActivity) activity;
                act.adapter = new MapListAdapter(act, 9, matches(act.items, query));
                act.recyclerView.setAdapter(act.adapter);
                break;
            }
        }
    }

    public static ArrayList matches(ArrayList items, String query) {
        ArrayList result = new ArrayList();
        // Both sides are lowercased, so "Cr" matches "Minecraft" through "cr" in "minecraft"; an
        // empty query is contained in every name, so all items are kept.
        String text = query.toLowerCase();
        for (Object item : items) {
            // An item that is neither SkinItem nor MapItem is cast to AddonEntry, so an item of
            // any other type throws ClassCastException.
            String name = item instanceof SkinItem ? ((SkinItem) item).name
                    : item instanceof MapItem ? ((MapItem) item).name
                    : ((AddonEntry) item).name;
            if (name.toLowerCase().contains(text)) {
                result.add(item);
            }
        }
        return result;
    }
}
