/*
 * Closes the reward screen whichever of its two views was tapped; mode is kept only to tell the
 * views apart and does not affect onClick.
 */
package ui.actions;

import android.view.View;

import com.ellanex.skincraft.ui.newui.RewardActivityNew;

/**
 * Back arrow (0) and the coin image imgHover4 (1) of the reward screen; both close the screen.
 */
public final class RewardBackListener implements View.OnClickListener {
    public final int mode;
    public final RewardActivityNew activity;

    public RewardBackListener(RewardActivityNew activity, int mode) { this.mode = mode; this.activity = activity; }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
