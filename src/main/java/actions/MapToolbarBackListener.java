/*
 * Closes the map list screen whenever either toolbar back view is tapped; onClick uses only the
 * activity reference.
 */
package actions;

import android.view.View;

import com.ellanex.skincraft.ui.newui.ListMapActivityNew;

/**
 * Back arrow (0) and back image (1) of the map list; both close the screen.
 */
public final class MapToolbarBackListener implements View.OnClickListener {
    public final int mode;
    public final ListMapActivityNew activity;

    public MapToolbarBackListener(ListMapActivityNew activity, int mode) { this.mode = mode; this.activity = activity; }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
