/*
 * Answers the buttons of the no-coins dialog that DetailBehaviorClickListener raises on download.
 * Mode 0, the Get Coins button, closes both the addon list and the detail screen; mode 1 only
 * dismisses the dialog.
 */
package app.dialogs;

import android.content.DialogInterface;

import com.ellanex.skincraft.ui.old.ListAddonsActivity;

public final class AddonsFinishListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final DetailBehaviorClickListener parent;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                // ListAddonsActivity.instance is a static reference and must be set here, or this
                // throws before the detail activity is finished.
                ListAddonsActivity.instance.finish();
                this.parent.activity.finish();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }

    public AddonsFinishListener(DetailBehaviorClickListener detailBehaviorClickListener, int mode) {
        this.mode = mode;
        this.parent = detailBehaviorClickListener;
    }
}
