/*
 * Background step that installs a skin. run picks the folder and the follow-up runnable from mode,
 * then downloads through DownloadJob.save to that folder's custom.png. Only after the file is
 * written does it post the follow-up on the UI thread. Errors go through DownloadJob.failed, which
 * does the same dismiss-and-toast handling as downloads.
 */
package tasks;

import android.app.Activity;
import android.app.ProgressDialog;

import app.dialogs.PostedRunnable;

import app.dialogs.BackgroundRunnable;

import com.ellanex.skincraft.ui.newui.DetailSkinActivityNew;
import com.ellanex.skincraft.ui.old.DetailSkinActivity;

import jobs.DownloadJob;

/**
 * Installs the skin at url as the game's custom.png, then posts the screen's success step: mode
 * 11 DetailSkinActivityNew (PostedRunnable 24), 12 DetailSkinActivity (BackgroundRunnable 0). A
 * failed download closes the dialog and shows the error.
 */
public final class InstallTask implements Runnable {
    public final Activity activity;
    public final String url;
    public final ProgressDialog progressDialog;
    public final int mode;

    public InstallTask(Activity activity, String url, ProgressDialog progressDialog, int mode) {
        this.activity = activity;
        this.url = url;
        this.progressDialog = progressDialog;
        this.mode = mode;
    }

    @Override
    public void run() {
        Object folder;
        Runnable done;
        // Only mode 11 is tested, so every other value takes the DetailSkinActivity branch. A
        // mismatched activity throws ClassCastException outside the try block.
        if (mode == 11) {
            folder = ((DetailSkinActivityNew) activity).skinDir;
            done = new PostedRunnable(this, 24);
        } else {
            folder = ((DetailSkinActivity) activity).minecraftPeFolder;
            done = new BackgroundRunnable(this, 0);
        }
        try {
            DownloadJob.save(url, folder + "/custom.png");
            activity.runOnUiThread(done);
        } catch (Exception e) {
            DownloadJob.failed(activity, progressDialog, e);
        }
    }
}
