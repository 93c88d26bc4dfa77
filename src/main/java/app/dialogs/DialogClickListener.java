/*
 * Handles buttons on dialogs shown by SkinClickListener, with mode choosing the action. Modes 0
 * and 4 start the skin download, mode 2 leaves the skin screens, and every other mode only
 * dismisses. The skin is read from the shared list at the activity's selectedPosition when the
 * button is pressed, not when the dialog was built.
 */
package app.dialogs;

import android.content.DialogInterface;

import com.ellanex.skincraft.ui.old.DetailSkinActivity;
import com.ellanex.skincraft.ui.old.ListSkinsActivity;
import app.ui.MapListAdapter;
import models.SkinItem;

public final class DialogClickListener implements DialogInterface.OnClickListener {
  public final int mode;
  public final SkinClickListener owner;

  public DialogClickListener(SkinClickListener owner , int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    SkinClickListener skinClickListener = this.owner;
    switch (this.mode) {
      case 0:
        // The download is named "/" plus the skin name plus ".png". Modes 0 and 4 do the same
        // thing and differ only in which dialog built them.
        DetailSkinActivity.downloadSkinFileInBackground(skinClickListener.activity, ((SkinItem) MapListAdapter.oldSkinItems.get(skinClickListener.activity.selectedPosition)).url, "/" + ((SkinItem) MapListAdapter.oldSkinItems.get(skinClickListener.activity.selectedPosition)).name + ".png");
        break;
      case 1:
        dialogInterface.dismiss();
        break;
      case 4:
        DetailSkinActivity.downloadSkinFileInBackground(skinClickListener.activity, ((SkinItem) MapListAdapter.oldSkinItems.get(skinClickListener.activity.selectedPosition)).url, "/" + ((SkinItem) MapListAdapter.oldSkinItems.get(skinClickListener.activity.selectedPosition)).name + ".png");
        break;
      case 2:
        // Leave the skin screens so the user can get coins
        ListSkinsActivity.instance.finish();
        skinClickListener.activity.finish();
        break;
      case 3:
        dialogInterface.dismiss();
        break;
      default:
        dialogInterface.dismiss();

    }
  }
}
