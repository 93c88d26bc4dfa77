/*
 * Handles the button of a dialog on the map detail screen. Mode 0 dismisses the dialog, tries to
 * open the game whose package name is hard-coded, and then closes the screen; any other mode only
 * closes the screen. A launch needs the package to be installed and then enabled, checked in that
 * order. Each failed check ends in a short toast instead.
 */
package ui.actions;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.ellanex.skincraft.ui.newui.DetailMapsActivityNew;

import dialogs.CustomDialog;
import dialogs.CustomDialogListener;

/**
 * Dialog button handler of the map screen. {@code mode} 0 launches Minecraft before closing the
 * screen, any other value only closes the screen.
 */
public final class MapLaunchDialogListener implements CustomDialogListener {
    public final int mode;
    public final DetailMapsActivityNew activity;

    public MapLaunchDialogListener(DetailMapsActivityNew activity, int mode) { this.mode = mode; this.activity = activity; }

    @Override
    public final void onButtonClick(CustomDialog dialog) {
        switch (mode) {
            case 0: {
                dialog.dismiss();
                boolean isAppInstalled = isAppInstalled("com.mojang.minecraftpe");
                if (isAppInstalled) {
                    boolean isAppEnabled = isAppEnabled("com.mojang.minecraftpe");
                    if (isAppEnabled) activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage("com.mojang.minecraftpe"));
                    else Toast.makeText(activity, "Minecraft app is not enabled.", Toast.LENGTH_SHORT).show();

                } else Toast.makeText(activity,  "Minecraft app is not installed.", Toast.LENGTH_SHORT).show();
                // Reached on every mode-0 path, so the screen closes whether or not the game
                // started.
                activity.finish();
                return;
            }
            default:
                activity.finish();
                return;
        }
    }
    /**
     * getPackageInfo succeeds only for installed packages, and NameNotFoundException maps to
     * false.
     */
    private boolean isAppInstalled(String packageName) {
        try {
            activity.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    /**
     * Starts as false, so a failed lookup, which is also printed, counts as disabled.
     */
    private boolean isAppEnabled(String packageName) {
        boolean enabled = false;
        try {
            ApplicationInfo appInfo = activity.getPackageManager().getApplicationInfo(packageName, 0);
            if (appInfo != null) enabled = appInfo.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return enabled;
    }
}
