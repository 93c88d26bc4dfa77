// Stand-in for Play Core's AppUpdateManager (no update is available; listeners are kept; see README).
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;

public class AppUpdateManager {
    public final Context context;
    public final ArrayList<InstallStateUpdatedListener> listeners = new ArrayList<>();

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    // startUpdateFlowForResult; with no update there is no flow to start.
    public boolean a(AppUpdateInfo info, Activity activity) throws IntentSender.SendIntentException {
        return false;
    }

    // completeUpdate: counted, so a caller can see that the restart was asked for.
    public int completeUpdates;

    public Task completeUpdate() {
        completeUpdates++;
        return new Task(null, null);
    }

    // Update availability 1 (not available), install status 0 (unknown).
    public Task getAppUpdateInfo() {
        return new Task(new AppUpdateInfo(context.getPackageName(), 0, 1, 0), null);
    }

    /**
     * Listeners are only kept and are never called, since no install state ever changes here.
     */
    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }
}
