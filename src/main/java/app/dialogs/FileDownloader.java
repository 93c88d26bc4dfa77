/*
 * Copies the body at a URL into a file in one of the detail activity's folders. On success it
 * posts a PostedRunnable back with runOnUiThread, with a code that differs per folder. Any
 * exception, including a rejected file name, goes to DownloadJob.failed along with the activity
 * and the progress dialog. targetFile keeps the written path inside the chosen folder.
 */
package app.dialogs;

import android.app.ProgressDialog;


import com.ellanex.skincraft.ui.old.DetailBehaviorActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

import jobs.DownloadJob;

/**
 * Downloads url into fileName, under a folder picked by mode: 0 is behavior packs, 1
 * is resource packs, anything else is the app folder.
 */
public final class FileDownloader implements Runnable {
    public final int mode;
    public final String url;
    public final String fileName;
    public final DetailBehaviorActivity activity;
    /**
     * Not touched on the success path in this class; it is handed to DownloadJob.failed on error,
     * and PostedRunnable can reach it through this.
     */
    public final ProgressDialog progressDialog;

    @Override
    public void run() {
        // Each branch runs the same copy loop with a different folder and completion code; cases 0
        // and 1 break and the default comes last, so only one branch runs.
        switch (this.mode) {
            case 0: {
                try {
                    URLConnection connection = new URL(this.url).openConnection();
                    // A read that gets no data for 15 seconds throws, as does a connect that takes
                    // over 30; either goes to the catch below.
                    connection.setReadTimeout(15000);
                    connection.setConnectTimeout(30000);
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(
                            connection.getInputStream(),
                            5120);
                    // fileName is appended directly to the folder, so callers pass it with a
                    // leading slash, such as /Foo.zip.
                    FileOutputStream fileOutputStream = new FileOutputStream(targetFile(this.activity.behaviorPacksFolder, this.fileName));
                    byte[] buffer = new byte[5120];
                    int n = 0;
                    // read returns -1 only at the end of the stream, and each pass writes just the
                    // n bytes read, so a short final chunk is not padded from the 5120-byte
                    // buffer.
                    while ((n = bufferedInputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, n);
                    }
                    // The file is flushed and closed before the completion is posted, so the UI
                    // step sees a complete file.
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    bufferedInputStream.close();
                    // PostedRunnable receives this downloader and the code 26; the resource pack
                    // and app folders use 27 and 28.
                    this.activity.runOnUiThread(new PostedRunnable(this, 26));
                    break;
                }
                catch (Exception exception) {
                    // Bad URLs, network and timeout errors, file errors and the IOException from
                    // targetFile all land here alike.
                    DownloadJob.failed(this.activity, this.progressDialog, exception);
                    break;
                }
            }
            case 1: {
                try {
                    URLConnection connection = new URL(this.url).openConnection();
                    connection.setReadTimeout(15000);
                    connection.setConnectTimeout(30000);
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(
                            connection.getInputStream(),
                            5120);
                    FileOutputStream fileOutputStream = new FileOutputStream(targetFile(this.activity.resourcePacksFolder, this.fileName));
                    byte[] buffer = new byte[5120];
                    int n = 0;
                    while ((n = bufferedInputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, n);
                    }
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    bufferedInputStream.close();
                    this.activity.runOnUiThread(new PostedRunnable(this, 27));
                    break;
                }
                catch (Exception exception) {
                    DownloadJob.failed(this.activity, this.progressDialog, exception);
                    break;
                }
            }
            default: {
                try {
                    URLConnection connection = new URL(this.url).openConnection();
                    connection.setReadTimeout(15000);
                    connection.setConnectTimeout(30000);
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(
                            connection.getInputStream(),
                            5120);
                    FileOutputStream fileOutputStream = new FileOutputStream(targetFile(this.activity.appFolder, this.fileName));
                    byte[] buffer = new byte[5120];
                    int n = 0;
                    while ((n = bufferedInputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, n);
                    }
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    bufferedInputStream.close();
                    this.activity.runOnUiThread(new PostedRunnable(this, 28));
                }
                catch (Exception exception) {
                    DownloadJob.failed(this.activity, this.progressDialog, exception);
                }
            }
        }
    }

    /**
     * Resolves folder plus name to a canonical file and throws IOException if the result falls
     * outside folder. folder is joined through its toString, so either a File or a String works.
     */
    private static File targetFile(Object folder, String name) throws IOException {
        String basePath = new File(folder + File.separator).getCanonicalPath();
        // getCanonicalPath drops a trailing separator, so it is added back; without it, folder
        // /x/bp would accept /x/bpOther/a.zip as a prefix match.
        if (!basePath.endsWith(File.separator)) {
            basePath += File.separator;
        }
        File target = new File(folder + name).getCanonicalFile();
        // Example: folder /x/bp with name /Foo.zip gives /x/bp/Foo.zip, which passes, while name
        // /../Foo.zip resolves to /x/Foo.zip and is rejected.
        if (!target.getPath().startsWith(basePath)) {
            throw new IOException("Invalid file name: " + name);
        }
        return target;
    }

    public FileDownloader(DetailBehaviorActivity detailBehaviorActivity, String url, String fileName, ProgressDialog progressDialog, int mode) {
        this.mode = mode;
        this.activity = detailBehaviorActivity;
        this.url = url;
        this.fileName = fileName;
        this.progressDialog = progressDialog;
    }
}
