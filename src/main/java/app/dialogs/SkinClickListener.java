/*
 * Handles the two action buttons on the skin detail screen: mode 0 downloads the selected skin
 * image, and any other mode installs it into the game folder. When AppConfig.coinMode is "1", both
 * actions need at least 100 coins, otherwise a "No coins" dialog is shown; any other coin mode
 * makes them free. Installing also needs an SDK level below 30. On newer systems a dialog offers
 * the download instead, wired to DialogClickListener modes that either start it or dismiss.
 */
package app.dialogs;

import android.os.Build;
import android.view.View;

import com.ellanex.parkourmapsminecraft.R;
import com.ellanex.skincraft.ui.old.DetailSkinActivity;
import app.ui.MapListAdapter;
import config.AppConfig;
import dialog.DialogBuilder;
import models.SkinItem;

public final class SkinClickListener implements View.OnClickListener {
  public final int mode;
  public final DetailSkinActivity activity;

  public SkinClickListener(DetailSkinActivity detailSkinActivity , int mode) {
    this.mode = mode;
    this.activity = detailSkinActivity;
  }

  @Override
  public void onClick(View view) {
    DetailSkinActivity detailSkinActivity = this.activity;
    switch (this.mode) {
      case 0:
        // Download the skin image; costs coins when the coin mode is on
        if (AppConfig.coinMode.equals("1")) {
          // The check is inclusive: 100 coins allows the action and 99 opens the dialog. No coins
          // are taken in this method.
          if (AppConfig.coins >= 100) {
            DetailSkinActivity.downloadSkinFileInBackground(this.activity, ((SkinItem) MapListAdapter.oldSkinItems.get(this.activity.selectedPosition)).url, "/" + ((SkinItem) MapListAdapter.oldSkinItems.get(this.activity.selectedPosition)).name + ".png");
          } else {
            DialogBuilder dialogBuilder = new DialogBuilder(this.activity);
                    dialogBuilder.setCancelable(true);
                    dialogBuilder.setIcon(R.drawable.ic_baseline_local_activity_24);
                    dialogBuilder.setTitle("No coins");
                    dialogBuilder.setMessage(this.activity.getString(R.string.enough_coins));
                    dialogBuilder.prepare();
                    // This dialog's buttons use SkinsFinishListener, while the install path's "No
                    // coins" dialog uses DialogClickListener modes 2 and 3.
                    dialogBuilder.setPositiveButton("Get Coins", new SkinsFinishListener(this, 0));
                    dialogBuilder.setNegativeButton("No", new SkinsFinishListener(this, 1));
                    dialogBuilder.create().show();
          }
        } else {
          DetailSkinActivity.downloadSkinFileInBackground(this.activity, ((SkinItem) MapListAdapter.oldSkinItems.get(this.activity.selectedPosition)).url, "/" + ((SkinItem) MapListAdapter.oldSkinItems.get(this.activity.selectedPosition)).name + ".png");
        }
        break;
      default:
        // Install the skin into the game folder; not possible on Android 11 or higher
        if (AppConfig.coinMode.equals("1")) {
          if (AppConfig.coins >= 100) {
            // Below SDK 30, install goes through downloadSkinInBackground with only the skin URL;
            // no file name is passed.
            if (Build.VERSION.SDK_INT < 30) {
              DetailSkinActivity.downloadSkinInBackground(detailSkinActivity, ((SkinItem) MapListAdapter.oldSkinItems.get(detailSkinActivity.selectedPosition)).url);
            } else {
              DialogBuilder dialogBuilder = new DialogBuilder(this.activity);
                      dialogBuilder.setCancelable(true);
                      dialogBuilder.setIcon(R.drawable.ic_baseline_add_alert_24);
                      dialogBuilder.setTitle("Failed Install");
                      dialogBuilder.setMessage("Cant Install Skin to folder MCPE for Android 11 or higher, please select Download");
                      dialogBuilder.prepare();
                      // With enough coins, this Download button is DialogClickListener mode 0,
                      // which starts the download without checking coins again.
                      dialogBuilder.setPositiveButton("Download", new DialogClickListener(this, 0));
                      dialogBuilder.setNegativeButton("Close", new DialogClickListener(this, 1));
                      dialogBuilder.create().show();
            }
          } else {
            DialogBuilder dialogBuilder = new DialogBuilder(this.activity);
                    dialogBuilder.setCancelable(true);
                    dialogBuilder.setIcon(R.drawable.ic_baseline_local_activity_24);
                    dialogBuilder.setTitle("No coins");
                    dialogBuilder.setMessage(this.activity.getString(R.string.enough_coins));
                    dialogBuilder.prepare();
                    dialogBuilder.setPositiveButton("Get Coins", new DialogClickListener(this, 2));
                    dialogBuilder.setNegativeButton("No", new DialogClickListener(this, 3));
                    dialogBuilder.create().show();
          }
        } else if (Build.VERSION.SDK_INT < 30) {
          // With coin mode off the same SDK split applies. The failure dialog here uses
          // DialogClickListener modes 4 and 5, which act like modes 0 and 1.
          DetailSkinActivity.downloadSkinInBackground(detailSkinActivity, ((SkinItem) MapListAdapter.oldSkinItems.get(detailSkinActivity.selectedPosition)).url);
        } else {
          DialogBuilder dialogBuilder = new DialogBuilder(this.activity);
                  dialogBuilder.setCancelable(true);
                  dialogBuilder.setIcon(R.drawable.ic_baseline_add_alert_24);
                  dialogBuilder.setTitle("Failed Install");
                  dialogBuilder.setMessage("Cant Install Skin to folder MCPE for Android 11 or higher, please select Download");
                  dialogBuilder.prepare();
                  dialogBuilder.setPositiveButton("Download", new DialogClickListener(this, 4));
                  dialogBuilder.setNegativeButton("Close", new DialogClickListener(this, 5));
                  dialogBuilder.create().show();
        }

    }
  }
}
