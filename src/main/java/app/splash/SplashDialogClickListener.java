package app.splash;

import android.content.DialogInterface;
import android.content.Intent;

import com.ellanex.skincraft.ui.SplashActivity;
import com.ellanex.skincraft.ui.old.MainActivityOld;

/**
 * Dialog click listener of {@link SplashActivity} that finishes it and opens {@link MainActivityOld}
 *
 * @see #SplashDialogClickListener(SplashActivity, int)
 */
public final class SplashDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the order in which the activity is finished and {@link MainActivityOld} is started
     *
     * @see #SplashDialogClickListener(SplashActivity, int)
     */
    public final int mode;
    /**
     * Activity that is finished and from which {@link MainActivityOld} is started
     */
    public final SplashActivity activity;

    /**
     * Creates the listener for the given activity and mode
     *
     * @param activity the splash activity
     * @param    mode   0 finishes the activity before starting {@link MainActivityOld}, any other value after it
     */
    public SplashDialogClickListener(SplashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // finish() only schedules the activity's end, so startActivity still works after it. Both
        // orders end with MainActivityOld started and the splash gone.
        switch (mode) {
            case 0:
                activity.finish();
                activity.startActivity(new Intent(activity.getBaseContext(), MainActivityOld.class));
                break;
            default:
                activity.startActivity(new Intent(activity.getBaseContext(), MainActivityOld.class));
                activity.finish();
                break;
        }
    }
}
