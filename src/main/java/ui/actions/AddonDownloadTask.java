package ui.actions;

import android.app.ProgressDialog;

import com.ellanex.skincraft.ui.newui.DetailAddonsActivityNew;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Saves one download into a directory chosen by mode: 0 behaviour packs, 1 resource packs, any
 * other value the download directory. It then posts UI callback id 21, 22 or 23 respectively.
 */
public final class AddonDownloadTask implements Runnable {
    public final int mode;
    public final DetailAddonsActivityNew activity;
    public final String url;
    public final String fileName;
    public final ProgressDialog dialog;

    public AddonDownloadTask(DetailAddonsActivityNew activity, String url, String fileName, ProgressDialog dialog, int mode) {
        this.mode = mode; this.activity = activity; this.url = url; this.fileName = fileName; this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                download(activity.bPath, 21);
                return;
            case 1:
                download(activity.rPath, 22);
                return;
            default:
                download(activity.appDir, 23);
                return;
        }
    }

    /**
     * fileName is appended to targetDir with no separator, so it must start with one. Connect
     * timeout is 30 s and each read 15 s. Any exception skips the UI callback: the dialog closes
     * and the error is shown.
     */
    private void download(java.io.File targetDir, int callbackId) {
        try {
            URL url = new URL(this.url);
            URLConnection conexion = url.openConnection();
            conexion.setReadTimeout(15000);
            conexion.setConnectTimeout(30000);
            InputStream in = conexion.getInputStream();

            // Both the stream buffer and the copy buffer are 5 KB.
            BufferedInputStream bis = new BufferedInputStream(in, 1024 * 5);

            FileOutputStream fos = new FileOutputStream(targetDir + this.fileName);

            int count = 0;
            byte[] buffer = new byte[1024 * 5];
            while ((count = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, count);
            }
            fos.flush();
            fos.close();
            bis.close();
            // Continues on the UI thread once the file is saved
            activity.runOnUiThread(new app.dialogs.PostedRunnable(this, callbackId));
        } catch (Exception e) {
            jobs.DownloadJob.failed(activity, dialog, e);
        }
    }
}
