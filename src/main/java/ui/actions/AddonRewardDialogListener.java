/*
 * Handles the button of the dialogs that AddonActionClickListener shows. Mode 1, set for the
 * no-coins dialog, sends the user to the reward screen. Modes 0 and 2, set for the failed-install
 * dialogs, only dismiss.
 */
package ui.actions;

import android.content.Intent;

import com.ellanex.skincraft.ui.newui.DetailAddonsActivityNew;
import com.ellanex.skincraft.ui.newui.RewardActivityNew;

import dialogs.CustomDialog;
import dialogs.CustomDialogListener;

/**
 * Dialog button handler of {@link AddonActionClickListener}. {@code mode} 1 opens the reward
 * screen, any other value only dismisses the dialog.
 */
public final class AddonRewardDialogListener implements CustomDialogListener {
    public final int mode;
    public final AddonActionClickListener parent;

    public AddonRewardDialogListener(AddonActionClickListener parent, int mode) { this.mode = mode; this.parent = parent; }

    @Override
    public final void onButtonClick(CustomDialog dialog) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            case 1: {
                dialog.dismiss();
                Intent intent = new Intent(parent.activity, RewardActivityNew.class);
                DetailAddonsActivityNew activity = parent.activity;
                // The detail screen finishes right after the reward screen starts, so it is
                // removed from the back stack.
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
