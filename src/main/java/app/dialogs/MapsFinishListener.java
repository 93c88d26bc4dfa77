/*
 * Handles the no-coins dialog from DetailMapsClickListener's download path. Mode 0 finishes the
 * map list and detail screens; any other mode dismisses the dialog.
 */
package app.dialogs;

import android.content.DialogInterface;

import com.ellanex.skincraft.ui.old.ListMapActivity;

public final class MapsFinishListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final DetailMapsClickListener parent;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0: {
                // ListMapActivity.instance is a static reference that must be set, or this throws
                // before the detail screen closes.
                ListMapActivity.instance.finish();
                this.parent.activity.finish();
                return;
            }
            default: {
                dialogInterface.dismiss();
                return;
            }
        }
    }

    public MapsFinishListener(DetailMapsClickListener detailMapsClickListener, int mode) {
        this.mode = mode;
        this.parent = detailMapsClickListener;
    }
}
