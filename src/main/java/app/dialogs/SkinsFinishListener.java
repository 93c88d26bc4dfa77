/*
 * Dialog button handler tied to a SkinClickListener. Mode 0 finishes the skins list and the
 * parent's activity; any other mode just dismisses the dialog.
 */
package app.dialogs;

import android.content.DialogInterface;

import com.ellanex.skincraft.ui.old.ListSkinsActivity;

public final class SkinsFinishListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final SkinClickListener parent;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0: {
                // ListSkinsActivity.instance must be non-null here, or the call throws and the
                // parent activity stays open.
                ListSkinsActivity.instance.finish();
                this.parent.activity.finish();
                return;
            }
            default: {
                dialogInterface.dismiss();
                return;
            }
        }
    }

    public SkinsFinishListener(SkinClickListener skinClickListener, int mode) {
        this.mode = mode;
        this.parent = skinClickListener;
    }
}
