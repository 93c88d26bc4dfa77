/*
 * Decides what a tap on the map detail screen's download or install button does, following the
 * addon flow but with a 200-coin threshold. Zip downloads go through
 * DetailMapsActivity.downloadMapInBackground using the selected MapItem, while installs start a
 * MapDownloadTask. Blocked cases show a DialogBuilder dialog whose buttons go to
 * MapsFinishListener or DetailMapsDialogListener, with this listener as parent. Coins are read
 * here, not changed.
 */
package app.dialogs;

import android.os.Build;
import android.view.View;

import com.ellanex.parkourmapsminecraft.R;
import com.ellanex.skincraft.ui.old.DetailMapsActivity;

import dialog.DialogBuilder;
import models.MapItem;
import app.ui.MapListAdapter;
import config.AppConfig;

/**
 * Click handler for the map detail screen. Download paths read MapListAdapter.oldMapItems at
 * activity.selectedPosition, so that index must be inside the list.
 */
public final class DetailMapsClickListener implements View.OnClickListener {
    /**
     * 0 selects the download button behaviour; any other value selects install.
     */
    public final int mode;
    /**
     * Supplies selectedPosition for downloads, mapId for installs, and the context for every
     * dialog and task.
     */
    public final DetailMapsActivity activity;

    @Override
    public void onClick(View view) {
        // Mode 0 downloads the zip; any other value installs the map.
        switch (this.mode) {
            case 0:
                // coinMode must be non-null because equals is called on it; only the exact string
                // "1" turns on the coin check.
                if (AppConfig.coinMode.equals("1")) {
                    // Maps need 200 coins: at 199 the no-coins dialog shows, and at 200 the zip
                    // download starts.
                    if (AppConfig.coins >= 200) {
                        DetailMapsActivity.downloadMapInBackground(this.activity,
                                ((MapItem) MapListAdapter.oldMapItems.get(this.activity.selectedPosition)).zipUrl,
                                "/" + ((MapItem) MapListAdapter.oldMapItems.get(this.activity.selectedPosition)).name + ".zip");
                    } else {
                        DialogBuilder dialogBuilder =
                                new DialogBuilder(this.activity);
                        dialogBuilder.setCancelable(true);
                        dialogBuilder.setIcon(R.drawable.ic_baseline_local_activity_24);
                        dialogBuilder.setTitle("No coins");
                        dialogBuilder.setMessage(this.activity.getString(R.string.enough_coins));
                        dialogBuilder.prepare();
                        // MapsFinishListener mode 0 closes the map list and this screen; mode 1
                        // dismisses.
                        dialogBuilder.setPositiveButton("Get Coins", new MapsFinishListener(this, 0));
                        dialogBuilder.setNegativeButton("No", new MapsFinishListener(this, 1));
                        dialogBuilder.create().show();
                    }
                } else {
                    // With coin mode off the zip always downloads, saved as a slash, then the map
                    // name, then .zip.
                    DetailMapsActivity.downloadMapInBackground(this.activity,
                            ((MapItem) MapListAdapter.oldMapItems.get(this.activity.selectedPosition)).zipUrl,
                            "/" + ((MapItem) MapListAdapter.oldMapItems.get(this.activity.selectedPosition)).name + ".zip");
                }
                return;
            default:
                if (AppConfig.coinMode.equals("1")) {
                    if (AppConfig.coins >= 200) {
                        // From SDK 30, which is Android 11, installing into the game folder is
                        // refused and a zip download is offered.
                        if (Build.VERSION.SDK_INT >= 30) {
                            DialogBuilder dialogBuilder =
                                    new DialogBuilder(this.activity);
                            dialogBuilder.setCancelable(true);
                            dialogBuilder.setIcon(R.drawable.ic_baseline_add_alert_24);
                            dialogBuilder.setTitle("Failed Install");
                            dialogBuilder.setMessage("Cant Install Maps to folder MCPE for Android 11 or higher, please select Download");
                            dialogBuilder.prepare();
                            // DetailMapsDialogListener mode 0 downloads the zip and mode 1
                            // dismisses; modes 4 and 5 below act the same for the branch where
                            // coin mode is off.
                            dialogBuilder.setPositiveButton("Download", new DetailMapsDialogListener(this, 0));
                            dialogBuilder.setNegativeButton("Close", new DetailMapsDialogListener(this, 1));
                            dialogBuilder.create().show();
                        } else {
                            // Installs by map id with a new task per tap rather than from the
                            // list entry.
                            new ui.actions.MapDownloadTask(this.activity, 2).execute(new String[]{this.activity.mapId});
                        }
                    } else {
                        DialogBuilder dialogBuilder =
                                new DialogBuilder(this.activity);
                        dialogBuilder.setCancelable(true);
                        dialogBuilder.setIcon(R.drawable.ic_baseline_local_activity_24);
                        dialogBuilder.setTitle("No coins");
                        dialogBuilder.setMessage(this.activity.getString(R.string.enough_coins));
                        dialogBuilder.prepare();
                        // Get Coins maps to mode 2, which finishes the map list and this screen;
                        // No maps to mode 3, which dismisses.
                        dialogBuilder.setPositiveButton("Get Coins", new DetailMapsDialogListener(this, 2));
                        dialogBuilder.setNegativeButton("No", new DetailMapsDialogListener(this, 3));
                        dialogBuilder.create().show();
                    }
                } else if (Build.VERSION.SDK_INT >= 30) {
                    DialogBuilder dialogBuilder =
                            new DialogBuilder(this.activity);
                    dialogBuilder.setCancelable(true);
                    dialogBuilder.setIcon(R.drawable.ic_baseline_add_alert_24);
                    dialogBuilder.setTitle("Failed Install");
                    dialogBuilder.setMessage("Cant Install Maps to folder MCPE for Android 11 or higher, please select Download");
                    dialogBuilder.prepare();
                    dialogBuilder.setPositiveButton("Download", new DetailMapsDialogListener(this, 4));
                    dialogBuilder.setNegativeButton("Close", new DetailMapsDialogListener(this, 5));
                    dialogBuilder.create().show();
                } else {
                    // Same install as in the coin-mode branch: a fresh MapDownloadTask given
                    // activity.mapId, so this path does not read oldMapItems.
                    new ui.actions.MapDownloadTask(this.activity, 2).execute(new String[]{this.activity.mapId});
                }
                return;
        }
    }

    public DetailMapsClickListener(DetailMapsActivity detailMapsActivity, int mode) {
        this.mode = mode;
        this.activity = detailMapsActivity;
    }
}
