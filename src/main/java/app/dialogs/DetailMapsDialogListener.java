/*
 * Acts on the buttons of the dialogs built by DetailMapsClickListener, reaching the map detail
 * activity through that parent. Each mode is the code the click listener gave one button.
 */
package app.dialogs;

import android.content.DialogInterface;

import com.ellanex.skincraft.ui.old.DetailMapsActivity;
import com.ellanex.skincraft.ui.old.ListMapActivity;

import app.ui.MapListAdapter;
import models.MapItem;

public final class DetailMapsDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final DetailMapsClickListener parent;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Modes 0 and 1 come from the coin-mode Android 11 refusal, 2 and 3 from the no-coins
        // dialog, and 4 and 5 from the refusal without coin mode. Any mode above 4 dismisses.
        switch (this.mode) {
            case 0: {
                // The MapItem is looked up again on click, so selectedPosition must still be
                // inside MapListAdapter.oldMapItems.
                DetailMapsActivity.downloadMapInBackground(this.parent.activity,
                        ((MapItem) MapListAdapter.oldMapItems.get(this.parent.activity.selectedPosition)).zipUrl,
                        "/" + ((MapItem) MapListAdapter.oldMapItems.get(this.parent.activity.selectedPosition)).name + ".zip");
                return;
            }
            case 1: {
                dialogInterface.dismiss();
                return;
            }
            case 2: {
                // ListMapActivity.instance must be non-null here; both the map list and the detail
                // screen close.
                ListMapActivity.instance.finish();
                this.parent.activity.finish();
                return;
            }
            case 3: {
                dialogInterface.dismiss();
                return;
            }
            case 4: {
                DetailMapsActivity.downloadMapInBackground(this.parent.activity,
                        ((MapItem) MapListAdapter.oldMapItems.get(this.parent.activity.selectedPosition)).zipUrl,
                        "/" + ((MapItem) MapListAdapter.oldMapItems.get(this.parent.activity.selectedPosition)).name + ".zip");
                return;
            }
            default: {
                dialogInterface.dismiss();
                return;
            }
        }
    }

    public DetailMapsDialogListener(DetailMapsClickListener detailMapsClickListener, int mode) {
        this.mode = mode;
        this.parent = detailMapsClickListener;
    }
}
