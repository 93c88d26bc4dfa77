/*
 * Listens to Play Core tasks for the old main screen. A finished review request starts the review
 * flow, and app update info decides whether to start an update or show the update snackbar. Mode 1
 * handles the first update check. The listener it registers uses mode 2, which falls to the
 * default branch and reacts only to a downloaded update. onComplete ignores mode.
 */
package app.dialogs;

import android.content.IntentSender;
import android.util.Log;
import android.widget.Toast;


import com.ellanex.skincraft.ui.old.MainActivityOld;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

public final class UpdateCheckListener implements OnCompleteListener , OnSuccessListener, OnFailureListener {
  public final int mode;
  public final MainActivityOld activity;

  public UpdateCheckListener(MainActivityOld mainActivityOld , int mode) {
    this.mode = mode;
    this.activity = mainActivityOld;
  }

  // Launches the review flow once the review request succeeded
  @Override
  public void onComplete(Task task) {
    // A failed review request is dropped silently. The flow gets two separate ReviewFlowListener
    // instances, one for failure and one for completion.
    if (task.isSuccessful()) {
      ReviewInfo reviewInfo = (ReviewInfo)task.getResult();
      MainActivityOld mainActivityOld = this.activity;
      
      Task reviewTask = mainActivityOld.reviewManager.launchReviewFlow(mainActivityOld, reviewInfo);
      reviewTask.addOnFailureListener(new ReviewFlowListener());
      reviewTask.addOnCompleteListener(new ReviewFlowListener());
    }
  }
  public final void handleUpdateInfo(AppUpdateInfo updateInfo) {
    switch (this.mode) {
      case 1: {
        String packageName = updateInfo.packageName();
        int availableVersionCode = updateInfo.availableVersionCode();
        int updateAvailability = updateInfo.updateAvailability();
        Log.d("appUpdateInfo :", "packageName :" + packageName + ", availableVersionCode :" + availableVersionCode + ", updateAvailability :" + updateAvailability + ", installStatus :" + updateInfo.installStatus());
        // 2 and 3 are Play Core UpdateAvailability codes: update available, and update already in
        // progress. The update is only started when the options check allows it.
        if (updateAvailability == 2 && updateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(0).build())) {
            // After the call on appUpdateManager, a new info request is made and its result goes
            // to a mode 2 listener. The "update is there" log runs even if a SendIntentException
            // was caught.
            try {
              this.activity.appUpdateManager.a(updateInfo, this.activity);
              this.activity.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateCheckListener(this.activity, 2));
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
            Log.d("UpdateAvailable", "update is there ");
        } else if (updateAvailability == 3) {
            Log.d("Update", "3");
            MainActivityOld.showUpdateSnackbar(this.activity);
        } else {
            // Any other availability value shows this toast, including the case where the update
            // type is not allowed.
            Toast.makeText(this.activity, "No Update Available", Toast.LENGTH_SHORT).show();
            Log.d("NoUpdateAvailable", "update is not there ");
        }
        return;
      }
      default:
        // Update already downloaded
        if (updateInfo.installStatus() == 11) {
          MainActivityOld.showUpdateSnackbar(this.activity);
        }
    }
  }

  

  @Override
  public void onFailure(Exception e) {
        Toast.makeText(this.activity, "In-App Request Failed", Toast.LENGTH_SHORT).show();
    }

  
  @Override
  public void onSuccess(Object info) {
        // The result is cast to AppUpdateInfo, so this listener must only be added to tasks that
        // yield one.
        handleUpdateInfo((AppUpdateInfo) info);
  }

}
