/*
 * Decides what a tap on the addon detail screen's download or install button does. When
 * AppConfig.coinMode is "1" it gates on coins, and installs are also gated on the Android version.
 * When allowed, it calls DetailBehaviorActivity's static download helpers with URLs and names from
 * the selected AddonEntry. Otherwise it builds a DialogBuilder dialog whose buttons go to
 * AddonsFinishListener or DetailBehaviorDialogListener, with this listener passed so they can
 * reach the same activity. The coin count is only read here, never changed.
 */
package app.dialogs;

import android.os.Build;
import android.view.View;

import com.ellanex.parkourmapsminecraft.R;
import com.ellanex.skincraft.ui.old.DetailBehaviorActivity;

import dialog.DialogBuilder;
import models.AddonEntry;
import app.ui.MapListAdapter;
import config.AppConfig;

/**
 * Click handler for the addon detail screen. Every path reads MapListAdapter.oldAddonItems at
 * activity.selectedPosition, so that index must be inside the list.
 */
public final class DetailBehaviorClickListener implements View.OnClickListener {
    /**
     * Set at construction and fixed for the listener's life: 0 for the download button, any other
     * value for install.
     */
    public final int mode;
    /**
     * Detail screen whose selectedPosition picks the entry and which hosts every dialog; the
     * dialog listeners read it back through this field.
     */
    public final DetailBehaviorActivity activity;

    @Override
    public void onClick(View view) {
        // Mode 0 downloads the zip; any other value installs the packs.
        switch (this.mode) {
            case 0:
                // equals is called on coinMode, so it must be non-null; any value other than the
                // exact string "1" skips the coin check entirely.
                if (AppConfig.coinMode.equals("1")) {
                    // Addons need 150 coins: with coins at 149 the no-coins dialog appears, and at
                    // 150 the zip download starts.
                    if (AppConfig.coins >= 150) {
                        DetailBehaviorActivity.downloadInBackground(this.activity,
                                ((AddonEntry) MapListAdapter.oldAddonItems.get(this.activity.selectedPosition)).zipUrl,
                                "/" + ((AddonEntry) MapListAdapter.oldAddonItems.get(this.activity.selectedPosition)).name + ".zip");
                    } else {
                        DialogBuilder dialogBuilder =
                                new DialogBuilder(this.activity);
                        dialogBuilder.setCancelable(true);
                        dialogBuilder.setIcon(R.drawable.ic_baseline_local_activity_24);
                        dialogBuilder.setTitle("No coins");
                        dialogBuilder.setMessage(this.activity.getString(R.string.enough_coins));
                        dialogBuilder.prepare();
                        // AddonsFinishListener mode 0 closes the addon list and this screen; mode
                        // 1, on No, only dismisses.
                        dialogBuilder.setPositiveButton("Get Coins", new AddonsFinishListener(this, 0));
                        dialogBuilder.setNegativeButton("No", new AddonsFinishListener(this, 1));
                        dialogBuilder.create().show();
                    }
                } else {
                    // Without coin mode the zip is fetched straight away, named after the entry
                    // with a leading slash; for example, name Foo gives /Foo.zip.
                    DetailBehaviorActivity.downloadInBackground(this.activity,
                            ((AddonEntry) MapListAdapter.oldAddonItems.get(this.activity.selectedPosition)).zipUrl,
                            "/" + ((AddonEntry) MapListAdapter.oldAddonItems.get(this.activity.selectedPosition)).name + ".zip");
                }
                return;
            default:
                if (AppConfig.coinMode.equals("1")) {
                    if (AppConfig.coins >= 150) {
                        // SDK 30 is Android 11; from there the install path is refused and the
                        // user is offered the zip download instead.
                        if (Build.VERSION.SDK_INT >= 30) {
                            DialogBuilder dialogBuilder =
                                    new DialogBuilder(this.activity);
                            dialogBuilder.setCancelable(true);
                            dialogBuilder.setIcon(R.drawable.ic_baseline_add_alert_24);
                            dialogBuilder.setTitle("Failed Install");
                            dialogBuilder.setMessage("Cant Install Addons to folder MCPE for Android 11 or higher, please select Download");
                            dialogBuilder.prepare();
                            // DetailBehaviorDialogListener mode 0 downloads the zip and mode 1
                            // dismisses; modes 4 and 5 below do the same from the branch where
                            // coin mode is off.
                            dialogBuilder.setPositiveButton("Download", new DetailBehaviorDialogListener(this, 0));
                            dialogBuilder.setNegativeButton("Close", new DetailBehaviorDialogListener(this, 1));
                            dialogBuilder.create().show();
                        } else {
                            // Below Android 11 both packs are fetched in turn: the addBUrl file
                            // through downloadAndExtract, then the addRUrl file through
                            // downloadAndInstall.
                            DetailBehaviorActivity.downloadAndExtract(this.activity,
                                    ((AddonEntry) MapListAdapter.oldAddonItems.get(this.activity.selectedPosition)).addBUrl,
                                    "/" + ((AddonEntry) MapListAdapter.oldAddonItems.get(this.activity.selectedPosition)).name + ".mcpack");
                            // This name has two dots before mcpack, so for Foo the two files are
                            // /Foo.mcpack and /Foo..mcpack and do not share a name.
                            DetailBehaviorActivity.downloadAndInstall(this.activity,
                                    ((AddonEntry) MapListAdapter.oldAddonItems.get(this.activity.selectedPosition)).addRUrl,
                                    "/" + ((AddonEntry) MapListAdapter.oldAddonItems.get(this.activity.selectedPosition)).name + "..mcpack");
                        }
                    } else {
                        DialogBuilder dialogBuilder =
                                new DialogBuilder(this.activity);
                        dialogBuilder.setCancelable(true);
                        dialogBuilder.setIcon(R.drawable.ic_baseline_local_activity_24);
                        dialogBuilder.setTitle("No coins");
                        dialogBuilder.setMessage(this.activity.getString(R.string.enough_coins));
                        dialogBuilder.prepare();
                        // Here Get Coins uses mode 2, which finishes the addon list and this
                        // screen, and No uses mode 3, which dismisses.
                        dialogBuilder.setPositiveButton("Get Coins", new DetailBehaviorDialogListener(this, 2));
                        dialogBuilder.setNegativeButton("No", new DetailBehaviorDialogListener(this, 3));
                        dialogBuilder.create().show();
                    }
                } else if (Build.VERSION.SDK_INT >= 30) {
                    DialogBuilder dialogBuilder =
                            new DialogBuilder(this.activity);
                    dialogBuilder.setCancelable(true);
                    dialogBuilder.setIcon(R.drawable.ic_baseline_add_alert_24);
                    dialogBuilder.setTitle("Failed Install");
                    dialogBuilder.setMessage("Cant Install Addons to folder MCPE for Android 11 or higher, please select Download");
                    dialogBuilder.prepare();
                    dialogBuilder.setPositiveButton("Download", new DetailBehaviorDialogListener(this, 4));
                    dialogBuilder.setNegativeButton("Close", new DetailBehaviorDialogListener(this, 5));
                    dialogBuilder.create().show();
                } else {
                    DetailBehaviorActivity.downloadAndExtract(this.activity,
                            ((AddonEntry) MapListAdapter.oldAddonItems.get(this.activity.selectedPosition)).addBUrl,
                            "/" + ((AddonEntry) MapListAdapter.oldAddonItems.get(this.activity.selectedPosition)).name + ".mcpack");
                    DetailBehaviorActivity.downloadAndInstall(this.activity,
                            ((AddonEntry) MapListAdapter.oldAddonItems.get(this.activity.selectedPosition)).addRUrl,
                            "/" + ((AddonEntry) MapListAdapter.oldAddonItems.get(this.activity.selectedPosition)).name + "..mcpack");
                }
                return;
        }
    }

    public DetailBehaviorClickListener(DetailBehaviorActivity detailBehaviorActivity, int mode) {
        this.mode = mode;
        this.activity = detailBehaviorActivity;
    }
}
