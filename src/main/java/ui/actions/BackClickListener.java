/*
 * Finishes the skin list on any tap; mode only records which view the listener was made for and
 * does not change the outcome.
 */
package ui.actions;

import android.view.View;

import com.ellanex.skincraft.ui.newui.ListSkinsctivityNew;

/**
 * Back arrow (0) and back image (1) of the skin list; both close the screen.
 */
public final class BackClickListener implements View.OnClickListener {
    public final int mode;
    public final ListSkinsctivityNew activity;

    public BackClickListener(ListSkinsctivityNew activity, int mode) { this.mode = mode; this.activity = activity; }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
