/*
 * Sends taps on the map detail screen's buttons to closing the screen, saving the map zip, or
 * downloading and installing the map. Each download runs as a MapDownloadTask fed with the
 * activity's mapLink field. When AppConfig.coinMode is "1", both downloads need at least 200
 * coins; otherwise no balance check is made. No coins are taken here: MapDownloadTask subtracts
 * 200 after a successful download.
 */
package ui.actions;

import android.os.Build;
import android.view.View;

import com.ellanex.parkourmapsminecraft.R;
import com.ellanex.skincraft.ui.newui.DetailMapsActivityNew;

import config.AppConfig;
import dialogs.CustomDialog;
import app.ads.CallbackHandler;

/**
 * Click handler of the map detail screen. {@code mode} 0 closes the screen, 1 runs the activity's
 * download task, any other value runs its install task.
 */
public final class MapActionClickListener implements View.OnClickListener {
    public final int mode;
    public final DetailMapsActivityNew activity;

    public MapActionClickListener(DetailMapsActivityNew activity, int mode) { this.mode = mode; this.activity = activity; }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                activity.finish();
                return;
            case 1:
                if (AppConfig.coinMode.equals("1")) {
                    // Inclusive threshold: 200 coins start the download, and 199 open the no-coins
                    // dialog. Task mode 0 saves the zip and shows a success dialog.
                    if (AppConfig.coins >= 200) {
                        // The task gets mapLink as its only argument.
                        new MapDownloadTask(activity, 0).execute(new String[] {activity.mapLink});
                    } else {
                        CustomDialog dialog = new CustomDialog(activity);
                        dialog.setTitleText(activity.getString(R.string.no_coins));
                        dialog.setDescriptionText(activity.getString(R.string.no_coins_description));
                        dialog.setButtonText(activity.getString(R.string.watch_ads));
                        // The button goes to CallbackHandler with this listener and id 26; the
                        // action lives in that class.
                        dialog.listener = new CallbackHandler(this, 26);
                        dialog.show();
                    }
                } else
                    new MapDownloadTask(activity, 0).execute(new String[] {activity.mapLink});
                return;
            default:
                if (AppConfig.coinMode.equals("1")) {
                    if (AppConfig.coins >= 200) {
                        // On API level 30 and above no install is attempted. The failed-install
                        // dialog uses mode 0, whose button only dismisses it.
                        if (Build.VERSION.SDK_INT >= 30) {
                            CustomDialog dialog = new CustomDialog(activity);
                            dialog.setTitleText(activity.getString(R.string.failed_install));
                            dialog.setDescriptionText(activity.getString(R.string.failed_install_description));
                            dialog.setButtonText(activity.getString(R.string.close));
                            dialog.listener = new MapRewardDialogListener(this, 0);
                            dialog.show();
                        } else {
                            // Task mode 1 writes to the activity's zipPath and installs the map
                            // once the download succeeds.
                            new MapDownloadTask(activity, 1).execute(new String[] {activity.mapLink});
                        }
                    } else {
                        CustomDialog dialog = new CustomDialog(activity);
                        dialog.setTitleText(activity.getString(R.string.no_coins));
                        dialog.setDescriptionText(activity.getString(R.string.no_coins_description));
                        dialog.setButtonText(activity.getString(R.string.watch_ads));
                        // Mode 1 opens the reward screen and finishes this one.
                        dialog.listener = new MapRewardDialogListener(this, 1);
                        dialog.show();
                    }
                } else if (Build.VERSION.SDK_INT >= 30) {
                    CustomDialog dialog = new CustomDialog(activity);
                    dialog.setTitleText(activity.getString(R.string.failed_install));
                    dialog.setDescriptionText(activity.getString(R.string.failed_install_description));
                    dialog.setButtonText(activity.getString(R.string.close));
                    // Mode 2 only dismisses, the same as mode 0.
                    dialog.listener = new MapRewardDialogListener(this, 2);
                    dialog.show();
                } else {
                    // Same task as the coin-mode branch, started without any balance check.
                    new MapDownloadTask(activity, 1).execute(new String[] {activity.mapLink});
                }
                return;
        }
    }
}
