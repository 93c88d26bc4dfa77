/*
 * Downloads a map file on a background thread while a horizontal progress dialog shows the
 * percentage, then reports the outcome on the UI thread. The mode picks the activity type, the
 * target path and the follow-up step, and every callback switches on it. The activity passed in
 * must therefore match the mode, or the casts throw ClassCastException. onPreExecute creates the
 * progress dialog and stores it on the activity, where the progress and finish steps look it up,
 * so they rely on AsyncTask calling onPreExecute first. The background step leaves its outcome in
 * result, which onDownloadFinished reads.
 */
package ui.actions;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ellanex.parkourmapsminecraft.R;
import com.ellanex.skincraft.ui.newui.DetailMapsActivityNew;
import com.ellanex.skincraft.ui.old.DetailMapsActivity;

import config.AppConfig;
import dialogs.CustomDialog;
import app.ads.CallbackHandler;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * {@link AsyncTask} that downloads a map with a progress dialog. Pass the target
 * {@link AppCompatActivity} together with a {@code mode} flag:
 * <ul>
 *   <li>{@code 0} – drives a {@link DetailMapsActivityNew}: saves the map zip and shows a
 *       success dialog</li>
 *   <li>{@code 1} – drives a {@link DetailMapsActivityNew}: saves to its zip path and
 *       installs the map</li>
 *   <li>any other value – drives a {@link DetailMapsActivity}: saves to its download path
 *       and imports the map</li>
 * </ul>
 */
public final class MapDownloadTask extends AsyncTask<String, String, String> {
    /**
     * Held as the common base type. Each step casts it to DetailMapsActivityNew for modes 0 and 1,
     * or to DetailMapsActivity otherwise.
     */
    public final AppCompatActivity activity;
    public final int mode;
    /**
     * Holds "true" on success, otherwise the exception text. It starts empty, which the finish
     * step treats as a failure.
     */
    public String result = "";

    public MapDownloadTask(AppCompatActivity activity, int mode) {
        super();
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onPreExecute() {
        // Modes 0 and 1 build the same dialog with a localized message, and the other mode uses a
        // fixed English text. Every variant is non-cancelable, so a back press or an outside tap
        // cannot close it during the download.
        switch (mode) {
            case 0: {
                super.onPreExecute();
                DetailMapsActivityNew act = (DetailMapsActivityNew) activity;
                act.progressDialog = new ProgressDialog(act);
                act.progressDialog.setMessage(act.getString(R.string.loading_download));
                act.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                act.progressDialog.setCancelable(false);
                act.progressDialog.show();
                break;
            }
            case 1: {
                super.onPreExecute();
                DetailMapsActivityNew act = (DetailMapsActivityNew) activity;
                act.progressDialog = new ProgressDialog(act);
                act.progressDialog.setMessage(act.getString(R.string.loading_download));
                act.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                act.progressDialog.setCancelable(false);
                act.progressDialog.show();
                break;
            }
            default: {
                super.onPreExecute();
                DetailMapsActivity act = (DetailMapsActivity) activity;
                act.progressDialog = new ProgressDialog(act);
                act.progressDialog.setMessage("Downloading...");
                act.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                act.progressDialog.setCancelable(false);
                act.progressDialog.show();
                break;
            }
        }
    }

    @Override
    public final String doInBackground(String... params) {
        // Returns null because the outcome travels through the result field, and onPostExecute
        // ignores its argument.
        download(params);
        return null;
    }

    /**
     * Mode 0 writes to <appDir>/<mapName>.zip, mode 1 to the activity's zipPath, and any other
     * mode to the old activity's downloadPath. Only params[0], the URL, is read.
     */
    public final void download(String... params) {
        switch (mode) {
            case 0: downloadNewStyle(params); break;
            case 1: downloadLegacy(params);   break;
            default: downloadOldStyle(params); break;
        }
    }

    /**
     * The first connection only supplies Content-Length for the percentage; the bytes come through
     * a second stream from url.openStream(). The name comes from the static SelectedItem.mapName,
     * so a map named Castle is saved as <appDir>/Castle.zip.
     */
    private void downloadNewStyle(String... params) {
        int count;
        try {
            URL url = new URL(params[0]);
            URLConnection conexion = url.openConnection();
            conexion.connect();
            int lenghtOfFile = conexion.getContentLength();
            InputStream input = new BufferedInputStream(url.openStream());
            DetailMapsActivityNew act = (DetailMapsActivityNew) activity;
            OutputStream output = new FileOutputStream(
                    act.appDir + "/" + app.data.SelectedItem.mapName + ".zip"
            );
            byte data[] = new byte[1024];
            // total is a long so that total * 100 cannot overflow: a 30 MB file gives about 3.1
            // billion, which is beyond int range.
            long total = 0;
            while ((count = input.read(data)) != -1) {
                total += count;
                // Percentage so far, e.g. 512 of 2048 bytes gives 512*100/2048 = 25, sent as the
                // string "25". Every 1 KB read posts one update before its chunk is written.
                publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                output.write(data, 0, count);
            }
            output.close();
            input.close();
            // Set only after both streams are closed. If any earlier step throws, the catch stores
            // the exception text instead.
            result = "true";
        } catch (Exception e) {
            // Any exception, from a bad URL to an unwritable path, reports failure with its text.
            result = e.toString();
        }
    }

    /**
     * Same loop as downloadNewStyle; only the target differs, the activity's zipPath.
     */
    private void downloadLegacy(String... params) {
        int count;
        try {
            URL url = new URL(params[0]);
            URLConnection conexion = url.openConnection();
            conexion.connect();
            int lenghtOfFile = conexion.getContentLength();
            InputStream input = new BufferedInputStream(url.openStream());
            DetailMapsActivityNew act = (DetailMapsActivityNew) activity;
            OutputStream output = new FileOutputStream(act.zipPath);
            byte data[] = new byte[1024];
            long total = 0;
            while ((count = input.read(data)) != -1) {
                total += count;
                publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                output.write(data, 0, count);
            }
            output.close();
            input.close();
            result = "true";
        } catch (Exception e) {
            result = e.toString();
        }
    }

    /**
     * Same loop again, this time for a DetailMapsActivity writing to its downloadPath.
     */
    private void downloadOldStyle(String... params) {
        int count;
        try {
            URL url = new URL(params[0]);
            URLConnection conexion = url.openConnection();
            conexion.connect();
            int lenghtOfFile = conexion.getContentLength();
            InputStream input = new BufferedInputStream(url.openStream());
            DetailMapsActivity act = (DetailMapsActivity) activity;
            OutputStream output = new FileOutputStream(act.downloadPath);
            byte data[] = new byte[1024];
            long total = 0;
            while ((count = input.read(data)) != -1) {
                total += count;
                publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                output.write(data, 0, count);
            }
            output.close();
            input.close();
            result = "true";
        } catch (Exception e) {
            result = e.toString();
        }
    }

    @Override
    public final void onProgressUpdate(String... progress) {
        updateProgress(progress);
    }

    /**
     * Every variant logs the raw percentage under the tag ANDRO_ASYNC and parses it back to an int
     * for the dialog. The variants differ only in which activity class holds the dialog.
     */
    public final void updateProgress(String... progress) {
        switch (mode) {
            case 0: updateProgressNewStyle(progress); break;
            case 1: updateProgressLegacy(progress);   break;
            default: updateProgressOldStyle(progress); break;
        }
    }

    private void updateProgressNewStyle(String... progress) {
        Log.d("ANDRO_ASYNC", progress[0]);
        DetailMapsActivityNew act = (DetailMapsActivityNew) activity;
        act.progressDialog.setProgress(Integer.parseInt(progress[0]));
    }

    private void updateProgressLegacy(String... progress) {
        Log.d("ANDRO_ASYNC", progress[0]);
        DetailMapsActivityNew act = (DetailMapsActivityNew) activity;
        act.progressDialog.setProgress(Integer.parseInt(progress[0]));
    }

    private void updateProgressOldStyle(String... progress) {
        Log.d("ANDRO_ASYNC", progress[0]);
        DetailMapsActivity act = (DetailMapsActivity) activity;
        act.progressDialog.setProgress(Integer.parseInt(progress[0]));
    }

    @Override
    public final void onPostExecute(String unused) {
        onDownloadFinished();
    }

    /**
     * Runs on the UI thread after the download. The progress dialog is dismissed whatever the
     * result, coins are deducted only on success, and a failure shows its error.
     */
    public final void onDownloadFinished() {
        switch (mode) {
            case 0: {
                DetailMapsActivityNew act = (DetailMapsActivityNew) activity;
                act.progressDialog.dismiss();
                // Success is the literal "true". Any other text, such as an exception string, is
                // shown as a long toast.
                if (result.equalsIgnoreCase("true")) {
                    CustomDialog dialog = new CustomDialog(act);
                    dialog.setTitleText(act.getString(R.string.download_succes));
                    dialog.setDescriptionText(act.getString(R.string.download_succes_description)+act.getString(R.string.app_name));
                    dialog.setButtonText(act.getString(R.string.close));
                    // The close button goes to CallbackHandler with this task and id 27; its
                    // action is defined there.
                    dialog.listener = new CallbackHandler(this, 27);
                    dialog.show();
                    // The balance drops by 200, e.g. from 250 to 50, and is saved to the Settings
                    // preferences under the key id. apply() writes in the background, and the
                    // in-memory AppConfig.coins holds the new value at once.
                    AppConfig.coins -= 200;
                    SharedPreferences preferences = act.getSharedPreferences("Settings", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("id", AppConfig.coins);
                    editor.apply();
                } else Toast.makeText(act, result, Toast.LENGTH_LONG).show();
                break;
            }
            case 1: {
                DetailMapsActivityNew act = (DetailMapsActivityNew) activity;
                act.progressDialog.dismiss();
                if (result.equalsIgnoreCase("true")) {
                    try {
                        // installMap runs before the deduction, inside the same try. If it throws,
                        // no success dialog appears, no coins are taken, and the error is only
                        // printed.
                        act.installMap();
                        DetailMapsActivityNew.showInstallSuccess(act);
                        AppConfig.coins -= 200;
                        SharedPreferences preferences = act.getSharedPreferences("Settings", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putInt("id", AppConfig.coins);
                        editor.apply();
                    } catch (Exception e) { e.printStackTrace(); }
                } else Toast.makeText(act, result, Toast.LENGTH_LONG).show();
                break;
            }
            default: {
                DetailMapsActivity act = (DetailMapsActivity) activity;
                act.progressDialog.dismiss();
                if (result.equalsIgnoreCase("true")) {
                    try {
                        // Same order for the old screen: the import must succeed before the
                        // success dialog, the deduction and the save toast.
                        act.startMapInstall();
                        DetailMapsActivity.showInstallSuccessDialog(act);
                        AppConfig.coins -= 200;
                        SharedPreferences preferences = act.getSharedPreferences("Settings", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putInt("id", AppConfig.coins);
                        editor.apply();
                        Toast.makeText(act, "Save Success to Folder"+act.getString(R.string.app_name), Toast.LENGTH_LONG).show();
                    } catch (Exception e) { e.printStackTrace(); }
                } else Toast.makeText(act, result, Toast.LENGTH_LONG).show();
                break;
            }
        }
    }

}
