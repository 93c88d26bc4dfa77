/*
 * Sends taps on the addon detail screen's buttons to one of three actions: closing the screen,
 * saving the addon zip, or saving its two .mcpack files. A coin check sits in front of both
 * downloads. The mode given at construction picks the action. The addon's URLs and name are read
 * from the static app.data.SelectedItem when the tap happens, so that item must already be filled
 * in. When AppConfig.coinMode is "1", both downloads need at least 150 coins, and a short balance
 * opens a dialog whose button offers ads. With any other coin mode the balance is never checked.
 */
package ui.actions;

import android.os.Build;
import android.view.View;

import com.ellanex.parkourmapsminecraft.R;
import com.ellanex.skincraft.ui.newui.DetailAddonsActivityNew;

import config.AppConfig;
import dialogs.CustomDialog;
import app.ads.CallbackHandler;

/**
 * Click handler of the addon detail screen. {@code mode} 0 closes the screen, 1 downloads the
 * addon zip, any other value installs the addon packs.
 */
public final class AddonActionClickListener implements View.OnClickListener {
    public final int mode;
    public final DetailAddonsActivityNew activity;

    public AddonActionClickListener(DetailAddonsActivityNew activity, int mode) { this.mode = mode; this.activity = activity; }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                activity.finish();
                return;
            case 1:
                if (AppConfig.coinMode.equals("1")) {
                    // The check is inclusive: a balance of exactly 150 downloads, and 149 falls
                    // through to the no-coins dialog. No coins are subtracted here. An addon named
                    // Castle is saved under the name /Castle.zip.
                    if (AppConfig.coins >= 150)
                        DetailAddonsActivityNew.downloadAddonFile(
                                activity, app.data.SelectedItem.addonZipUrl,
                                "/" + app.data.SelectedItem.addonName + ".zip"
                        );
                    else {
                        CustomDialog dialog = new CustomDialog(activity);
                        dialog.setTitleText(activity.getString(R.string.no_coins));
                        dialog.setDescriptionText(activity.getString(R.string.no_coins_description));
                        dialog.setButtonText(activity.getString(R.string.watch_ads));
                        // The dialog's button is handed to CallbackHandler together with this
                        // listener and id 24; what happens on the tap is decided in that class.
                        dialog.listener = new CallbackHandler(this, 24);
                        dialog.show();
                    }
                } else DetailAddonsActivityNew.downloadAddonFile(
                        activity, app.data.SelectedItem.addonZipUrl,
                        "/" + app.data.SelectedItem.addonName + ".zip"
                );
                return;
            default:
                if (AppConfig.coinMode.equals("1")) {
                    if (AppConfig.coins >= 150) {
                        // From API level 30 (Android 11) on, the packs are not downloaded at all.
                        // A failed-install dialog appears instead, and its mode-0 listener only
                        // dismisses it. The coins are neither checked again nor spent on this
                        // path.
                        if (Build.VERSION.SDK_INT >= 30) {
                            CustomDialog dialog = new CustomDialog(activity);
                            dialog.setTitleText(activity.getString(R.string.failed_install));
                            dialog.setDescriptionText(activity.getString(R.string.failed_install_description));
                            dialog.setButtonText(activity.getString(R.string.close));
                            dialog.listener = new AddonRewardDialogListener(this, 0);
                            dialog.show();
                        } else {
                            // Below API 30 the behaviour pack and the resource pack are fetched by
                            // two separate calls, one after the other, from two URLs. Their names
                            // differ by the extra dot, e.g. /Castle.mcpack and /Castle..mcpack, so
                            // the second file does not replace the first.
                            DetailAddonsActivityNew.downloadAddonArchive(
                                    activity, app.data.SelectedItem.addonBehaviourUrl,
                                    "/" + app.data.SelectedItem.addonName + ".mcpack"
                            );
                            DetailAddonsActivityNew.downloadAddonPack(
                                    activity, app.data.SelectedItem.addonResourceUrl,
                                    "/" + app.data.SelectedItem.addonName + "..mcpack"
                            );
                        }
                    } else {
                        CustomDialog dialog = new CustomDialog(activity);
                        dialog.setTitleText(activity.getString(R.string.no_coins));
                        dialog.setDescriptionText(activity.getString(R.string.no_coins_description));
                        dialog.setButtonText(activity.getString(R.string.watch_ads));
                        // Mode 1 makes the button open the reward screen and finish this one. The
                        // zip branch above goes through CallbackHandler instead.
                        dialog.listener = new AddonRewardDialogListener(this, 1);
                        dialog.show();
                    }
                } else if (Build.VERSION.SDK_INT >= 30) {
                    CustomDialog dialog = new CustomDialog(activity);
                    dialog.setTitleText(activity.getString(R.string.failed_install));
                    dialog.setDescriptionText(activity.getString(R.string.failed_install_description));
                    dialog.setButtonText(activity.getString(R.string.close));
                    // Mode 2 behaves like mode 0: the dialog is dismissed and nothing else
                    // happens.
                    dialog.listener = new AddonRewardDialogListener(this, 2);
                    dialog.show();
                } else {
                    DetailAddonsActivityNew.downloadAddonArchive(
                            activity, app.data.SelectedItem.addonBehaviourUrl,
                            "/" + app.data.SelectedItem.addonName + ".mcpack"
                    );
                    DetailAddonsActivityNew.downloadAddonPack(
                            activity, app.data.SelectedItem.addonResourceUrl,
                            "/" + app.data.SelectedItem.addonName + "..mcpack"
                    );
                }
                return;
        }
    }
}
