/*
 * Play Core install-state callback for the old home screen. Every state update arrives here, and
 * every status other than downloaded is ignored.
 */
package listeners;

import com.ellanex.skincraft.ui.old.MainActivityOld;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * Update install state of the old home screen. 11 is Play Core's InstallStatus DOWNLOADED: the
 * restart snackbar is shown, as UpdateCheckListener does for an update found downloaded.
 */
public final class InstallStateListener implements InstallStateUpdatedListener {
    public final MainActivityOld activity;

    public InstallStateListener(MainActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        if (state.installStatus() == 11) {
            // A static helper that takes the activity, so this listener needs only the reference
            // it was built with.
            MainActivityOld.showUpdateSnackbar(activity);
        }
    }
}
