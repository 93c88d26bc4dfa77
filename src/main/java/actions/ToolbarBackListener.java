/*
 * Closes the addon list screen whenever either toolbar back view is tapped; onClick uses only the
 * activity reference.
 */
package actions;

import android.view.View;

import com.ellanex.skincraft.ui.newui.ListAddonsActivityNew;

/**
 * Back arrow (0) and back image (1) of the addon list; both close the screen.
 */
public final class ToolbarBackListener implements View.OnClickListener {
    public final int mode;
    public final ListAddonsActivityNew activity;

    public ToolbarBackListener(ListAddonsActivityNew activity, int mode) { this.mode = mode; this.activity = activity; }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
