/*
 * Downloads off the UI thread, then switches back to it. run picks the target folder and the
 * follow-up runnable by casting activity to the screen that mode names. It writes the file with
 * save and hands the follow-up to runOnUiThread only after the whole file is written. Any
 * exception from save goes to failed, which dismisses progressDialog and shows a toast. save and
 * failed are static, so InstallTask reuses them.
 */
package jobs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import app.dialogs.PostedRunnable;

import app.dialogs.BackgroundRunnable;

import com.ellanex.skincraft.ui.newui.DetailSkinActivityNew;
import com.ellanex.skincraft.ui.old.DetailMapsActivity;
import com.ellanex.skincraft.ui.old.DetailSkinActivity;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Saves url into the activity's app folder as fileName (which starts with "/"), then posts the
 * screen's success step: mode 4 DetailSkinActivityNew (PostedRunnable 25), 5 DetailMapsActivity
 * (PostedRunnable default), 6 DetailSkinActivity (BackgroundRunnable 1). A failed download closes
 * the dialog and shows the error.
 */
public final class DownloadJob implements Runnable {
    public final Activity activity;
    public final String url;
    public final String fileName;
    public final ProgressDialog progressDialog;
    public final int mode;

    public DownloadJob(Activity activity, String url, String fileName, ProgressDialog progressDialog, int mode) {
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
        this.progressDialog = progressDialog;
        this.mode = mode;
    }

    @Override
    public void run() {
        Object folder;
        Runnable done;
        switch (mode) {
            case 4:
                // The cast has to match mode: a mode paired with another activity type throws
                // ClassCastException here, before the try block, so failed is never reached for
                // it.
                folder = ((DetailSkinActivityNew) activity).appDir;
                done = new PostedRunnable(this, 25);
                break;
            case 5:
                folder = ((DetailMapsActivity) activity).appFolder;
                done = new PostedRunnable(this, 9);
                break;
            default:
                folder = ((DetailSkinActivity) activity).appFolder;
                done = new BackgroundRunnable(this, 1);
                break;
        }
        try {
            // Plain string concatenation of the folder's toString and fileName; a folder of
            // "/data/app" and "/a.png" gives "/data/app/a.png".
            save(url, folder + fileName);
            activity.runOnUiThread(done);
        } catch (Exception e) {
            failed(activity, progressDialog, e);
        }
    }

    /** A failed download closes the dialog and shows the error on the UI thread. */
    public static void failed(Activity activity, ProgressDialog progressDialog, Exception e) {
        activity.runOnUiThread(() -> {
            progressDialog.dismiss();
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
        });
    }

    /** Copies url to path: 30 s to connect, 15 s per read, 5 KB buffers. */
    public static void save(String url, String path) throws Exception {
        URLConnection connection = new URL(url).openConnection();
        connection.setReadTimeout(15000);
        connection.setConnectTimeout(30000);
        BufferedInputStream in = new BufferedInputStream(connection.getInputStream(), 5120);
        FileOutputStream out = new FileOutputStream(path);
        byte[] buffer = new byte[5120];
        int n;
        // read returns -1 only at end of stream, and each pass writes exactly the n bytes read, so
        // a last read of 200 bytes writes 200 bytes, not 5120.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        out.flush();
        out.close();
        in.close();
    }
}
