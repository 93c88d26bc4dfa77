/*
 * Handles the two buttons of the install success dialog: mode 0 tries to open the game package,
 * and any other mode only dismisses. Mode 0 first checks that the package exists, then that it is
 * enabled, and shows a toast for whichever check fails.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.ellanex.skincraft.ui.old.DetailSkinActivity;

public final class LaunchGameListener implements DialogInterface.OnClickListener {
  public final int mode;
  public final DetailSkinActivity activity;

  public LaunchGameListener(DetailSkinActivity detailSkinActivity , int mode) {
    this.mode = mode;
    this.activity = detailSkinActivity;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    switch (this.mode) {
      default:
        dialogInterface.dismiss();
        break;
      case 0:
        // Open Minecraft if it is installed and enabled
        PackageManager pm =this.activity.getPackageManager();
        boolean app_installed =false;
        try {
            // A NameNotFoundException from this lookup is what marks the game as not installed.
            pm.getPackageInfo("com.mojang.minecraftpe",
                                            PackageManager.GET_ACTIVITIES);
            app_installed =true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed =false;
        }
        if(app_installed){
          boolean enabled=false;
          ApplicationInfo applicationInfo;
          try {
              // A second lookup reads the enabled flag. If it throws, enabled stays false and the
              // "not enabled" toast is shown.
              applicationInfo =this.activity.getPackageManager().getApplicationInfo("com.mojang.minecraftpe", 0);
              if (applicationInfo != null) {
                  enabled=applicationInfo.enabled;
              }
          } catch (PackageManager.NameNotFoundException e) {
              e.printStackTrace();
          }
          if(enabled){
              Intent LaunchIntent =this.activity.getPackageManager()
                              .getLaunchIntentForPackage("com.mojang.minecraftpe");
              this.activity.startActivity(LaunchIntent);
          }else{
              Toast.makeText(this.activity,"Minecraft app is not enabled.",Toast.LENGTH_SHORT).show();
          }
        }else{
            Toast.makeText(this.activity,"Minecraft app is not installed.",Toast.LENGTH_SHORT).show();
        }
        // The detail activity finishes in every mode 0 outcome, including both failure toasts.
        this.activity.finish();        

    }
  }


}
