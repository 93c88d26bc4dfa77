/*
 * Carries out the button choices of the dialogs built by DetailBehaviorClickListener, using the
 * parent listener only to reach its detail activity. Each mode is the button code that the click
 * listener assigned.
 */
package app.dialogs;

import android.content.DialogInterface;

import com.ellanex.skincraft.ui.old.DetailBehaviorActivity;
import com.ellanex.skincraft.ui.old.ListAddonsActivity;

import app.ui.MapListAdapter;
import models.AddonEntry;

public final class DetailBehaviorDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final DetailBehaviorClickListener parent;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Modes come in pairs by dialog: 0 and 1 for the Android 11 refusal in coin mode, 2 and 3
        // for no coins, and 4 and 5 for the refusal without coin mode. Any code above 4 dismisses.
        switch (this.mode) {
            case 0: {
                // Re-reads the selected AddonEntry at click time, so selectedPosition must still
                // index MapListAdapter.oldAddonItems.
                DetailBehaviorActivity.downloadInBackground(this.parent.activity,
                        ((AddonEntry) MapListAdapter.oldAddonItems.get(this.parent.activity.selectedPosition)).zipUrl,
                        "/" + ((AddonEntry) MapListAdapter.oldAddonItems.get(this.parent.activity.selectedPosition)).name + ".zip");
                return;
            }
            case 1: {
                dialogInterface.dismiss();
                return;
            }
            case 2: {
                // Requires ListAddonsActivity.instance to be set; both the addon list and the
                // detail screen are finished.
                ListAddonsActivity.instance.finish();
                this.parent.activity.finish();
                return;
            }
            case 3: {
                dialogInterface.dismiss();
                return;
            }
            case 4: {
                DetailBehaviorActivity.downloadInBackground(this.parent.activity,
                        ((AddonEntry) MapListAdapter.oldAddonItems.get(this.parent.activity.selectedPosition)).zipUrl,
                        "/" + ((AddonEntry) MapListAdapter.oldAddonItems.get(this.parent.activity.selectedPosition)).name + ".zip");
                return;
            }
            default: {
                dialogInterface.dismiss();
                return;
            }
        }
    }

    public DetailBehaviorDialogListener(DetailBehaviorClickListener detailBehaviorClickListener, int mode) {
        this.mode = mode;
        this.parent = detailBehaviorClickListener;
    }
}
