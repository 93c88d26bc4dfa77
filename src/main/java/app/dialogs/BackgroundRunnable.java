/*
 * Runs one of several jobs picked by mode, casting target to the type that job needs. The default
 * job trims an OkHttp DiskLruCache and rebuilds its journal. Mode 5 repeats connection cleanup
 * until the cleaner reports nothing left. Mode 3 hands a scheduler's current action on, and mode 2
 * recreates a media view's inner API. Modes 0 and 1 finish a skin install or save on screen; both
 * charge 100 coins and store the new total in the "Settings" preferences under "id".
 */
package app.dialogs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.ellanex.parkourmapsminecraft.R;
import com.ellanex.skincraft.ui.old.DetailSkinActivity;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import config.AppConfig;
import dialog.DialogBuilder;
import jobs.DownloadJob;
import callbacks.MraidPropertyConsumer;
import net.ConnectionCleaner;
import okhttp3.internal.cache.DiskLruCache;
import okio.BlackholeSink;
import okio.Okio;
import okio.RealBufferedSink;
import tasks.InstallTask;

public final class BackgroundRunnable implements Runnable {
  public final int mode;
  public final Object target;

  public BackgroundRunnable(Object target , int mode) {
    this.mode = mode;
    this.target = target;
  }

  // Trims the cache and rebuilds its journal when needed
  private void persistState() {
    DiskLruCache cache = (DiskLruCache) this.target;
    // All the work runs while holding the cache's lock. A cache that is uninitialized or closed is
    // left untouched.
    synchronized (cache) {
      if (!cache.initialized | cache.closed) {
        return;
      }

      try {
        // A failed trim is only recorded in mostRecentTrimFailed. The journal check below still runs.
        cache.trimToSize();
      } catch (IOException exception) {
        ((DiskLruCache) this.target).mostRecentTrimFailed = true;
      }

      try {
        // redundantOpCount is reset only when a rebuild succeeds. A failed rebuild leaves it as it
        // was.
        if (((DiskLruCache) this.target).journalRebuildRequired()) {
          ((DiskLruCache) this.target).rebuildJournal();
          ((DiskLruCache) this.target).redundantOpCount = 0;
        }
      } catch (IOException exception) {
        DiskLruCache failedCache = (DiskLruCache) this.target;
        failedCache.mostRecentRebuildFailed = true;
        Logger logger = Okio.logger;
        // If the rebuild fails, journalWriter is replaced with a RealBufferedSink over a
        // BlackholeSink, so later journal writes still have a writer.
        failedCache.journalWriter = new RealBufferedSink(new BlackholeSink());
      }
    }
  }

  @Override
  public void run() {
    switch (this.mode) {
      default:
        persistState();
        break;
      case 5:
        // Runs cleanups until there is nothing left to wait for
        do {
          // cleanup is given the current nanoTime. A result of -1 ends the loop, 0 runs it again
          // at once, and a positive value is a wait in nanoseconds. For example, 1,500,000 splits
          // into 1 ms plus 500,000 ns, which keeps the nanos argument within wait's 0 to 999,999
          // range.
          long j = ((ConnectionCleaner) this.target).cleanup(System.nanoTime());
          if (j == -1L)
            break;
          if (j > 0L) {
            long waitMillis = j / 1000000L;
            long waitNanos = j - 1000000L * waitMillis;
            // wait needs the cleaner's monitor, so the lock is taken here. An interrupt ends the
            // wait early and the loop carries on.
            synchronized ((ConnectionCleaner) this.target) {
              try {
                ((ConnectionCleaner) this.target).wait(waitMillis, (int) waitNanos);
              } catch (InterruptedException exception) {
              }
            }
          }
        } while (true);
        break;
      case 3:
        // The consumer is called only when actionRef holds an object.
        Objects.onNotNull(((RepeatableActionScheduler)target).actionRef.get(), new MraidPropertyConsumer(this , 19));
        break;
      case 2:
        // The old views and component API are dropped first. The new API is attached before
        // initialize is called with the same constructor parameters.
        MediaView mediaView = (MediaView) this.target;
         mediaView.removeAllViews();
           mediaView.mAdComponentViewApi=null;
        mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
        mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
        mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams,mediaView);
        break;
      case 0:
        // Skin installed into the game folder
        InstallTask installTask = (InstallTask) this.target;
        // The charge is applied before the progress dialog closes and the success dialog opens.
        AppConfig.coins -= 100;
        ((DetailSkinActivity) installTask.activity).getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putInt("id", AppConfig.coins).apply();
        installTask.progressDialog.dismiss();

        DialogBuilder dialogBuilder = new DialogBuilder(((DetailSkinActivity)installTask.activity));
                dialogBuilder.setCancelable(true);
                dialogBuilder.setIcon(R.drawable.ic_baseline_add_to_home_screen_24);
                dialogBuilder.setTitle("Install Success!!");
                dialogBuilder.setMessage("Please open or restart your MCPE");
                dialogBuilder.prepare();
                // Open goes through LaunchGameListener mode 0. Close uses mode 1, which only
                // dismisses the dialog.
                dialogBuilder.setPositiveButton("Open", new LaunchGameListener(((DetailSkinActivity)installTask.activity),0));
                dialogBuilder.setNegativeButton("Close", new LaunchGameListener(((DetailSkinActivity)installTask.activity),1));
                dialogBuilder.create().show();
        
        
        ((DetailSkinActivity) installTask.activity).sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(((DetailSkinActivity)installTask.activity).minecraftPeFolder + "/custom.png"))));
        break;
      case 1:
        // Skin saved to the app folder
        DownloadJob saveTask = (DownloadJob) this.target;
        saveTask.progressDialog.dismiss();
        // The scanned path joins appFolder and fileName with no separator added between them.
        Toast.makeText(saveTask.activity, "Save Success to folder " + ((DetailSkinActivity) saveTask.activity).getString(R.string.app_name), Toast.LENGTH_LONG).show();
        ((DetailSkinActivity) saveTask.activity).sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(((DetailSkinActivity) saveTask.activity).appFolder + saveTask.fileName))));
        AppConfig.coins -= 100;
        ((DetailSkinActivity) saveTask.activity).getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putInt("id", AppConfig.coins).apply();
    }
  }
}
