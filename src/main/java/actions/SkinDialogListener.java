/*
 * Handles the button of the dialog shown after a skin install, and the detail screen is left in
 * either mode. Mode 0 first dismisses the dialog and tries to open the game through the package
 * manager, and it reports a disabled or absent game with a toast.
 */
package actions;

import android.content.pm.PackageManager;
import android.widget.Toast;

import com.ellanex.skincraft.ui.newui.DetailSkinActivityNew;

import dialogs.CustomDialog;
import dialogs.CustomDialogListener;

/**
 * Buttons of the skin installed dialog. {@code mode} 0 launches Minecraft before closing the
 * screen, any other value only closes the screen.
 */
public final class SkinDialogListener implements CustomDialogListener {
    public final int mode;
    public final DetailSkinActivityNew activity;

    public SkinDialogListener(DetailSkinActivityNew activity, int mode) { this.mode = mode; this.activity = activity; }

    @Override
    public final void onButtonClick(CustomDialog dialog) {
        switch (mode) {
            case 0: {
                dialog.dismiss();
                PackageManager pm = activity.getPackageManager();
                try {
                    // getApplicationInfo throws NameNotFoundException when the package is absent,
                    // which is how the not-installed case is told apart from the disabled one.
                    if (pm.getApplicationInfo("com.mojang.minecraftpe", 0).enabled) {
                        activity.startActivity(pm.getLaunchIntentForPackage("com.mojang.minecraftpe"));
                    } else {
                        Toast.makeText(activity, "Minecraft app is not enabled.", Toast.LENGTH_SHORT).show();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    Toast.makeText(activity, "Minecraft app is not installed.", Toast.LENGTH_SHORT).show();
                }
                // This line is reached after all three outcomes, so the screen closes even when
                // the game could not be started.
                activity.finish();
                return;
            }
            default:
                activity.finish();
                return;
        }
    }
}
