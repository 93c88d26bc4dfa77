/*
 * Works like the addon launcher listener, but for the map detail screen. Mode 0 launches
 * com.mojang.minecraftpe when it is installed and enabled, shows a toast otherwise, and then
 * finishes DetailMapsActivity. Other modes dismiss the dialog.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.ellanex.skincraft.ui.old.DetailMapsActivity;

public final class LaunchMinecraftMapsListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final DetailMapsActivity activity;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0: {
                boolean installed;
                PackageManager packageManager = this.activity.getPackageManager();
                try {
                    // The package info is discarded; only whether NameNotFoundException is thrown
                    // matters.
                    packageManager.getPackageInfo("com.mojang.minecraftpe", PackageManager.GET_ACTIVITIES);
                    installed = true;
                }
                catch (PackageManager.NameNotFoundException nameNotFoundException) {
                    installed = false;
                }
                if (installed) {
                    // Defaults to false, so a null info or a failed lookup both end in the
                    // not-enabled toast.
                    boolean enabled = false;
                    try {
                        ApplicationInfo applicationInfo =
                                this.activity.getPackageManager().getApplicationInfo("com.mojang.minecraftpe", 0);
                        if (applicationInfo != null) {
                            enabled = applicationInfo.enabled;
                        }
                    }
                    catch (PackageManager.NameNotFoundException nameNotFoundException) {
                        nameNotFoundException.printStackTrace();
                        enabled = false;
                    }
                    if (enabled) {
                        // Launches through the package's launcher intent, using the detail
                        // activity as context.
                        this.activity.startActivity(
                                this.activity.getPackageManager().getLaunchIntentForPackage("com.mojang.minecraftpe"));
                    } else {
                        Toast.makeText(this.activity, "Minecraft app is not enabled.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this.activity, "Minecraft app is not installed.", Toast.LENGTH_SHORT).show();
                }
                // Runs for all three mode 0 results, closing the map detail screen even when only
                // a toast appeared.
                this.activity.finish();
                return;
            }
            default: {
                // For every mode but 0, only the dialog goes away and the map screen remains.
                dialogInterface.dismiss();
                return;
            }
        }
    }

    public LaunchMinecraftMapsListener(DetailMapsActivity detailMapsActivity, int mode) {
        this.mode = mode;
        this.activity = detailMapsActivity;
    }
}
