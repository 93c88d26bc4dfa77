/*
 * Handles the button of the dialogs that MapActionClickListener shows. Mode 1, used for the
 * no-coins dialog, sends the user to the reward screen. Modes 0 and 2, used for the failed-install
 * dialogs, only close the dialog.
 */
package ui.actions;

import android.content.Intent;

import com.ellanex.skincraft.ui.newui.DetailMapsActivityNew;
import com.ellanex.skincraft.ui.newui.RewardActivityNew;

import dialogs.CustomDialog;
import dialogs.CustomDialogListener;

/**
 * Dialog button handler of {@link MapActionClickListener}. {@code mode} 1 opens the reward
 * screen, any other value only dismisses the dialog.
 */
public final class MapRewardDialogListener implements CustomDialogListener {
    public final int mode;
    public final MapActionClickListener parent;

    public MapRewardDialogListener(MapActionClickListener parent, int mode) { this.mode = mode; this.parent = parent; }

    @Override
    public final void onButtonClick(CustomDialog dialog) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            case 1: {
                dialog.dismiss();
                Intent intent = new Intent(parent.activity, RewardActivityNew.class);
                DetailMapsActivityNew activity = parent.activity;
                // The map screen finishes once the reward screen starts, so it is dropped from the
                // back stack.
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            default:
                dialog.dismiss();
                return;
        }
    }
}
