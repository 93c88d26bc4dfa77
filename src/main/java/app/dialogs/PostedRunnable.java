/*
 * Defers one small action, chosen by kind, to a later run against one target object. Some kinds
 * drive library internals: Room invalidation sync, WorkManager worker delegation, LiveData
 * posting, process lifecycle events, toolbar menus, list auto-scroll and Glide reference cleanup.
 * The download kinds subtract a coin cost from AppConfig.coins, save the total under "id" in
 * "Settings", close a dialog, may show a success message, and broadcast a media-scanner request
 * for the saved file. Kind 15 loads promoted ads on the current thread and hands the text to
 * ArgumentRunnable kind 12 on the UI thread.
 */
package app.dialogs;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.DropDownListView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.widget.AutoScrollHelper;
import androidx.core.widget.ListViewCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.work.ListenableWorker.Result;
import androidx.work.Logger;
import androidx.work.Worker;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.aliendroid.alienads.config.AppLovinCustomEventInterstitial;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.ActiveResources;
import com.ellanex.parkourmapsminecraft.R;
import com.ellanex.skincraft.ui.newui.DetailAddonsActivityNew;
import com.ellanex.skincraft.ui.newui.DetailSkinActivityNew;
import com.ellanex.skincraft.ui.old.DetailBehaviorActivity;
import com.ellanex.skincraft.ui.old.DetailMapsActivity;
import com.google.common.util.concurrent.ListenableFuture;

import ui.actions.AddonLaunchDialogListener;
import ui.actions.AddonDownloadTask;
import actions.SkinDialogListener;

import config.AppConfig;

import dialog.DismissAction;
import dialogs.CustomDialog;

import app.ads.CallbackHandler;

import listeners.ErrorListener;
import listeners.InterstitialListener;

import loaders.ForwardingAdLoader;
import loaders.InterstitialAdLoader;
import loaders.NotifyingAdLoader;

import app.promote.AdPromoteCache;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

/**
 * The only state is kind and target, so one instance can be posted again and repeat the same
 * action, as kind 5 does from inside run().
 */
public final class PostedRunnable implements Runnable {
  /**
   * Runs Room's invalidation refresh. Under the close read lock it checks that the tracker is
   * initialised, claims the pending-refresh flag, and reads the ids of tables marked invalidated.
   * It turns to the observer map only when some ids were found.
   */
  private void syncInvalidationTracker() {
    // The read lock is taken before every check and released in the outer finally, so the early
    // returns below also unlock it.
    Lock sLock = ((InvalidationTracker) target).mDatabase.mCloseLock.readLock();
    // Stays null unless a read completes; the check after the lock relies on that to skip the
    // observer step.
    Set<Integer> tablesToSync = null;
    try {
      try {
        sLock.lock();
        // When the tracker is not ready, the method returns before touching mPendingRefresh, so a
        // pending request is kept for a later run.
        if (!((InvalidationTracker) target).ensureInitialization()) {
          return;
        }
        // The flag is cleared before the transaction check, so a request that arrives while the
        // connection is inside a transaction is dropped here rather than left pending.
        if (!((InvalidationTracker) target).mPendingRefresh.compareAndSet(true, false)) {
          return;
        }
        if (((FrameworkSQLiteDatabase) ((InvalidationTracker) target).mDatabase.mOpenHelper
            .getWritableDatabase()).mDelegate.inTransaction()) {
          return;
        }
        // With write-ahead logging the read is bracketed by beginTransaction() and
        // endTransaction(). endTransaction() sits in finally so it runs even when the read throws,
        // and setTransactionSuccessful() is reached only after a successful read.
        if (((InvalidationTracker) target).mDatabase.mWriteAheadLoggingEnabled) {
          // In this branch the read and the cleanup update inside collectInvalidatedTableIds share
          // one transaction, so both commit or neither does.
          FrameworkSQLiteDatabase db = (FrameworkSQLiteDatabase) ((InvalidationTracker) target)
              .mDatabase.mOpenHelper.getWritableDatabase();
          db.beginTransaction();
          try {
            tablesToSync = collectInvalidatedTableIds();
            db.setTransactionSuccessful();
          } finally {
            db.endTransaction();
          }
        } else {
          // Without write-ahead logging, the read and the cleanup run with no transaction opened
          // here.
          tablesToSync = collectInvalidatedTableIds();
        }
      } catch (IllegalStateException | SQLiteException exception) {
        Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", exception);
      }
    } finally {
      sLock.unlock();
    }
    // A null set (from an early return or a caught error) and an empty set both skip the entry
    // loop.
    if (tablesToSync != null && !tablesToSync.isEmpty()) {
      // The observer map's monitor is held while it is walked, so changes from other threads wait
      // until the walk ends.
      synchronized (((InvalidationTracker) target).mObserverMap) {
        Iterator iterator = ((InvalidationTracker) target).mObserverMap.iterator();
        while (iterator.hasNext()) {
          Map.Entry entry = (Map.Entry) iterator.next();
          ((InvalidationTracker.ObserverWrapper) entry.getValue()).getClass();
          throw null;
        }
      }
    }
  }

  /**
   * Each branch ends in one of three ways: a failure result, a retry result, or handing the
   * delegate's future to a listener.
   */
  private void delegateConstraintWork() {
    ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) target;
    // The delegate class name comes from the worker's input data, stored under the fixed
    // ConstraintTrackingWorker argument key.
    Object rawDelegatedWorkerName = constraintTrackingWorker.getInputData().mValues
        .get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
    // A value under the key that is not a String is treated as absent.
    String delegatedWorkerName =
        rawDelegatedWorkerName instanceof String ? (String) rawDelegatedWorkerName : null;
    // A null name and an empty name both end in failure.
    if (TextUtils.isEmpty(delegatedWorkerName)) {
      Logger.get().error(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
      // Setting mFuture completes this worker's run with the given result; every path below sets
      // it at most once.
      Result.Failure failedResult = new Result.Failure();
      constraintTrackingWorker.mFuture.set(failedResult);
    } else {
      constraintTrackingWorker.mDelegate =
          constraintTrackingWorker.getWorkerFactory().createWorkerWithDefaultFallback(
              constraintTrackingWorker.getApplicationContext(),
              delegatedWorkerName,
              constraintTrackingWorker.mWorkerParameters);
      // If the factory returns null for the name, the result is failure, not retry.
      if (constraintTrackingWorker.mDelegate == null) {
        Logger.get().debug(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
        Result.Failure failedResult = new Result.Failure();
        constraintTrackingWorker.mFuture.set(failedResult);
      } else {
        // The spec is looked up by this worker's UUID string in WorkManager's own database.
        WorkSpec workSpec =
            WorkManagerImpl
                .getInstance(constraintTrackingWorker.getApplicationContext())
                .mWorkDatabase.workSpecDao()
                .getWorkSpec(constraintTrackingWorker.getId().toString());
        // If no stored spec matches this worker's id, the result is failure.
        if (workSpec == null) {
          Result.Failure failedResult = new Result.Failure();
          constraintTrackingWorker.mFuture.set(failedResult);
        } else {
          // This worker is passed in as the tracker's callback, so it is told about later
          // constraint changes.
          WorkConstraintsTracker workConstraintsTracker =
              new WorkConstraintsTracker(constraintTrackingWorker.getApplicationContext(),
                  constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
          // The tracker is given only this one spec, so areAllConstraintsMet(id) answers for this
          // worker alone.
          workConstraintsTracker.replace(Collections.singletonList(workSpec));
          if (workConstraintsTracker.areAllConstraintsMet(
              constraintTrackingWorker.getId().toString())) {
            Logger.get().debug(ConstraintTrackingWorker.TAG,
                String.format("Constraints met for delegate %s", delegatedWorkerName));
            try {
              // startWork returns the delegate's future. The listener, ArgumentRunnable kind 10,
              // is attached to run on the background executor, and this path does not set mFuture
              // itself.
              ListenableFuture innerFuture = constraintTrackingWorker.mDelegate.startWork();
              innerFuture.addListener(new ArgumentRunnable(10, constraintTrackingWorker, innerFuture),
                  constraintTrackingWorker.getBackgroundExecutor());
            } catch (Throwable t) {
              Logger.get().debug(ConstraintTrackingWorker.TAG, String.format(
                  "Delegated worker %s threw exception in startWork.", delegatedWorkerName), t);
              // mAreConstraintsUnmet is read under mLock. When it is set, a throwing delegate
              // yields a retry instead of a failure.
              synchronized (constraintTrackingWorker.mLock) {
                if (constraintTrackingWorker.mAreConstraintsUnmet) {
                  Logger.get().debug(ConstraintTrackingWorker.TAG,
                      "Constraints were unmet, Retrying.");
                  Result.Retry retryResult = new Result.Retry();
                  constraintTrackingWorker.mFuture.set(retryResult);
                } else {
                  Result.Failure failedResult = new Result.Failure();
                  constraintTrackingWorker.mFuture.set(failedResult);
                }
              }
            }
          } else {
            Logger.get().debug(ConstraintTrackingWorker.TAG, String.format(
                "Constraints not met for delegate %s. Requesting retry.", delegatedWorkerName));
            // A retry result makes WorkManager reschedule this constraint-tracking worker, which
            // then repeats this whole check.
            Result.Retry retryResult = new Result.Retry();
            constraintTrackingWorker.mFuture.set(retryResult);
          }
        }
      }
    }
  }

  /**
   * Returns the first-column ids of log rows flagged invalidated = 1, or an empty set when none
   * are flagged.
   */
  public final HashSet collectInvalidatedTableIds() {
    // Column 0 of each matching row is read as an int id, and the set collapses any duplicates.
    HashSet<Integer> invalidatedTableIds = new HashSet();
    Cursor cursor = ((InvalidationTracker) target).mDatabase
        .query(new SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
    try {
      while (cursor.moveToNext()) {
        invalidatedTableIds.add(cursor.getInt(0));
      }
    } finally {
      // The cursor is closed even when reading a row throws.
      cursor.close();
    }
    // The cleanup statement runs only when at least one id was found.
    if (!invalidatedTableIds.isEmpty()) {
      ((InvalidationTracker) target).mCleanupStatement.executeUpdateDelete();
    }
    // The cleanup update runs after the cursor is closed, so the rows it changes are no longer
    // being read.
    return invalidatedTableIds;
  }

  /**
   * Each case casts target to its own type. A kind with no case falls to default, which requires a
   * DownloadJob.
   */
  @Override
  public final void run() {
    // The kind selects which deferred action runs on the target.
    switch (kind) {
      // An IllegalStateException carrying exactly this message is swallowed. Any other exception,
      // including one with a null message, is rethrown.
      case 0:
        try {
          ComponentActivity.access$001((ComponentActivity) target);
        } catch (IllegalStateException e) {
          String message = e.getMessage();
          if (!TextUtils.equals(message, "Can not perform this action after onSaveInstanceState")) {
            throw e;
          }
        }
        return;
      // Rebuilds the toolbar's options menu from scratch by asking the window callback to create
      // and prepare it.
      case 1: {
        ToolbarActionBar panel = (ToolbarActionBar) target;

        Window.Callback cb = panel.mWindowCallback;
        Menu menu = panel.getMenu();
        MenuBuilder mb = null;
        // Only a MenuBuilder can pause item-change dispatch; any other Menu is rebuilt with
        // dispatch still running.
        if (menu instanceof MenuBuilder) {
          mb = (MenuBuilder) menu;
        }

        // Dispatching stops before the rebuild, and starts again in finally so the pair stays
        // balanced when a callback throws.
        if (mb != null) {
          // While dispatch is paused, adding items does not update presenters each time;
          // startDispatchingItemsChanged later reports all the changes at once.
          mb.stopDispatchingItemsChanged();
        }
        try {
          // Clearing first means the callbacks always fill an empty menu instead of adding to the
          // old items.
          menu.clear();
          // The menu is kept only if both callbacks return true. onPreparePanel is not called when
          // onCreatePanelMenu returns false, and a menu that is refused is cleared.
          if (!cb.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
              || !cb.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
            menu.clear();
          }
        } finally {
          if (mb != null) {
            mb.startDispatchingItemsChanged();
          }
        }
        return;
      }
      case 2: {
        h.h_2 c = (h.h_2) target;
        c.a(true);
        c.invalidateSelf();
        return;
      }
      case 3: {
        // Clearing mResolveHoverRunnable marks the pending hover resolution as done before
        // drawableStateChanged refreshes the drawable state.
        DropDownListView touch = (DropDownListView) target;
        touch.mResolveHoverRunnable = null;
        touch.drawableStateChanged();
        return;
      }
      case 4: {
        // Nothing happens when the toolbar has no menu view or the view has no presenter.
        ActionMenuView amv = ((Toolbar) target).mMenuView;
        if (amv != null) {
          ActionMenuPresenter presenter = amv.mPresenter;
          if (presenter != null) {
            presenter.showOverflowMenu();
          }
        }
        return;
      }
      case 5: {
        // One auto-scroll step for a list view. The step posts itself again on each animation
        // frame until active is cleared.
        app.ui.compat.ListViewAutoScroller listViewAutoScroller = (app.ui.compat.ListViewAutoScroller) target;

        // A step runs only while active is set. Any exit through break leaves it false.
        if (listViewAutoScroller.active) {
          // wasScrolling marks the first step. startTime and deltaTime are both set to now, and
          // stopTime = -1 keeps scrollFinished false below.
          if (listViewAutoScroller.wasScrolling) {
            listViewAutoScroller.wasScrolling = false;
            AutoScrollHelper.ClampedScroller resetState = listViewAutoScroller.scrollState;
            long startTime = resetState.startTime = AnimationUtils.currentAnimationTimeMillis();
            resetState.stopTime = -1L;
            resetState.deltaTime = startTime;
            resetState.stopValue = 0.5F;
          }
          AutoScrollHelper.ClampedScroller scrollState = listViewAutoScroller.scrollState;
          // The scroll counts as finished once stopTime is positive and now is past it plus effectiveRampDown.
          final boolean scrollFinished = scrollState.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scrollState.stopTime + scrollState.effectiveRampDown;
          if (scrollFinished || !listViewAutoScroller.canScrollList()) {
            listViewAutoScroller.active = false;
            // Nothing follows the switch in run(), so leaving the switch with break has the same
            // effect as returning.
            break;
          }

          // touching is cleared first, so the cancel event is sent at most once per start. The event is
          // recycled after delivery.
          if (listViewAutoScroller.touching) {
            listViewAutoScroller.touching = false;
            // The synthetic ACTION_CANCEL at (0,0) makes the view drop any press or drag it was
            // tracking from the finger.
            long now = SystemClock.uptimeMillis();
            MotionEvent e = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
            listViewAutoScroller.view.onTouchEvent(e);
            e.recycle();
          }

          // deltaTime is zero only if the reset above never ran.
          if (scrollState.deltaTime == 0) {
            throw new RuntimeException("Cannot compute scroll delta before calling start()");
          }
          long time = AnimationUtils.currentAnimationTimeMillis();
          float scrollDistance = scrollState.getValueAt(time);
          // This is the elapsed time in milliseconds since the previous step. On the first step
          // deltaTime was just set to now, so it is about 0 and that frame scrolls almost nothing.
          long deltaTime = time - scrollState.deltaTime;
          // deltaTime moves to now, so the next delta covers only the interval since this step.
          scrollState.deltaTime = time;
          // The factor 4s - 4s² equals 4s(1 - s), which is 0 at s = 0 and s = 1 and peaks at 1
          // when s = 0.5. For example, with deltaTime 16 ms, s 0.5 and targetVelocityY 2 the result is 16 * 1 *
          // 2 = 32, and s 0.25 gives a factor of 0.75. The cast truncates toward zero.
          final int deltaMaxDistance = (int) (deltaTime * (scrollDistance * 4.0F + -4.0F * scrollDistance * scrollDistance) * scrollState.targetVelocityY);
          // The truncated integer is passed straight on, so a small product becomes 0 and scrolls
          // nothing this frame. For example, 16 ms × 0.1 × 0.5 = 0.8 becomes 0, yet the step still
          // posts again.
          ListViewCompat.scrollListBy(listViewAutoScroller.listView, deltaMaxDistance);

          // This runnable is passed on only when the step above did not stop.
          ViewCompat.postOnAnimation(listViewAutoScroller.view, this);

        } else {
          break;
        }
        return;
      }
      case 6:
        ((ViewDragHelper) target).setDragState(ViewDragHelper.STATE_IDLE);
        return;
      // Delivers the most recent postValue on the main thread. Several posts made before this runs
      // collapse into one setValue carrying the last value.
      case 7: {
        Object resultToDeliver;
        // The pending value is swapped for LiveData.NOT_SET under mDataLock. Any post made after
        // the swap begins a new pending value.
        synchronized (((LiveData) target).mDataLock) {
          resultToDeliver = ((LiveData) target).mPendingData;
          ((LiveData) target).mPendingData = LiveData.NOT_SET;
        }
        ((LiveData) target).setValue(resultToDeliver);
        return;
      }
      case 8: {
        ProcessLifecycleOwner process = (ProcessLifecycleOwner) target;
        // Pause is sent when no activity is resumed. Stop is sent only when none is started and
        // the pause was sent, so a stop always follows a pause sent now or earlier.
        if (process.mResumedCounter == 0) {
          process.mPauseSent = true;
          process.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        if ((process.mStartedCounter == 0) && process.mPauseSent) {
          process.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
          process.mStopSent = true;
        }
        return;
      }
      case 10:
        syncInvalidationTracker();
        return;
      case 11:
        // doWork runs synchronously on the current thread. Any Throwable, Errors included,
        // completes mFuture exceptionally instead of escaping run().
        try {
          ((Worker) target).mFuture.set(((Worker) target).doWork());
        } catch (Throwable t) {
          ((Worker) target).mFuture.setException(t);
        }
        return;
      case 12:
        delegateConstraintWork();
        return;
      case 13: {
        CustomDialog dialog = ((DismissAction) target).dialog;
        // animateDismiss chooses between an animated dismissal and an immediate one.
        if (dialog.animateDismiss) {
          CustomDialog.dismissWithAnimation(dialog);
        } else {
          dialog.dismiss();
        }
        return;
      }
      case 14:
        ((AppLovinCustomEventInterstitial) target).customEventListener.onAdLoaded();
        return;
      case 15: {
        AdPromoteCache cache = (AdPromoteCache) target;
        // The ads are loaded on the calling thread, and the result is handed to the UI thread.
        String jsString = AdPromoteCache.loadAds(cache);
        // this runnable is passed as the target so that kind 12 can reach the cache through it.
        cache.activity.runOnUiThread(new ArgumentRunnable(12, this, jsString));
        return;
      }
      case 16: {
        // AdPromoteCache.ads is a static list shared by every loader, and kinds 16 to 18 each read
        // it when they run.
        ArrayList adList = AdPromoteCache.ads;
        // A null list and an empty list both count as a failed load. The listener may be null, in
        // which case no callback is made.
        if (adList == null || adList.isEmpty()) {
          InterstitialListener listener = ((InterstitialAdLoader) target).listener;
          if (listener != null) {
            listener.onInterstitialAdFailed();
          }
        } else {
          InterstitialListener listener = ((InterstitialAdLoader) target).listener;
          if (listener != null) {
            listener.onInterstitialAdLoaded();
          }
        }
        return;
      }
      case 17: {
        ArrayList adList = AdPromoteCache.ads;
        // Unlike kinds 16 and 18, this kind does not check callbackForwarder for null, so it must
        // be set before the runnable runs.
        if (adList == null || adList.isEmpty()) {
          ((ForwardingAdLoader) target).callbackForwarder.onInterstitialAdFailed();
        } else {
          ((ForwardingAdLoader) target).callbackForwarder.onInterstitialAdLoaded();
        }
        return;
      }
      case 18: {
        ArrayList adList = AdPromoteCache.ads;
        // The same null-or-empty rule as kind 16 applies, with errorListener in place of listener.
        if (adList == null || adList.isEmpty()) {
          ErrorListener listener = ((NotifyingAdLoader) target).errorListener;
          if (listener != null) {
            listener.onAdFailed();
          }
        } else {
          ErrorListener listener = ((NotifyingAdLoader) target).errorListener;
          if (listener != null) {
            listener.onAdLoaded();
          }
        }
        return;
      }
      case 19: {
        RequestManager requestManager = (RequestManager) target;
        // Registering the manager as its own lifecycle listener lets it start, stop and clear its
        // requests along with that lifecycle.
        requestManager.lifecycle.addListener(requestManager);
        return;
      }
      case 20: {
        // Waits on the reference queue and cleans up each reference as the garbage collector
        // enqueues it. The loop only ends on interrupt, so it needs a thread of its own.
        ActiveResources task = (ActiveResources) target;
        while (true) {
          try {
            // remove() blocks with no timeout until a reference arrives.
            ActiveResources.ResourceWeakReference reference = (ActiveResources.ResourceWeakReference) task.resourceReferenceQueue.remove();
            task.cleanupActiveReference(reference);
          } catch (InterruptedException e) {
            // An interrupt stops the cleanup thread; looping on would fail each wait at once.
            Thread.currentThread().interrupt();
            return;
          }
        }
      }
      case 21: {
        // Finishes the download of the file under bPath: charges 150 coins, saves the total,
        // closes the task dialog and asks the media scanner to index the file.
        AddonDownloadTask task = (AddonDownloadTask) target;
        // The charge is made to the in-memory total and then saved under "id" in "Settings".
        // apply() writes without waiting.
        AppConfig.coins -= 150;
        SharedPreferences.Editor editor = task.activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).
                edit();
        // For example, 500 coins become 350 and are saved as 350. There is no lower bound, so 100
        // coins become -50.
        editor.putInt("id", AppConfig.coins);
        editor.apply();
        task.dialog.dismiss();
        Context scanContext = task.activity;
        // The file name is appended directly, so saveDir must already end with a path separator.
        Uri savedUri = Uri.fromFile(new File(task.activity.bPath + task.fileName));
        Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        scanIntent.setData(savedUri);
        // The broadcast asks the system media scanner to index this one file, so gallery and file
        // apps can list it.
        scanContext.sendBroadcast(scanIntent);
        return;
      }
      case 22: {
        // Charges the same 150 as kind 21, then shows an install-success dialog and scans the file
        // under rPath.
        AddonDownloadTask task = (AddonDownloadTask) target;
        AppConfig.coins -= 150;
        SharedPreferences.Editor editor = task.activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).
                edit();
        editor.putInt("id", AppConfig.coins);
        editor.apply();
        task.dialog.dismiss();
        DetailAddonsActivityNew addonsActivityNew = task.activity;
        CustomDialog installedDialog = new CustomDialog(addonsActivityNew);
        installedDialog.setTitleText(addonsActivityNew.getString(R.string.install_succes));
        installedDialog.setDescriptionText(addonsActivityNew.getString(R.string.install_succes_description));
        installedDialog.setButtonText(addonsActivityNew.getString(R.string.close));
        installedDialog.setOpenText(addonsActivityNew.getString(R.string.openapp));
        // Both buttons use AddonLaunchDialogListener on this activity, kind 1 for close and kind 0
        // for open.
        installedDialog.listener = new AddonLaunchDialogListener(addonsActivityNew, 1);
        installedDialog.openListener = new AddonLaunchDialogListener(addonsActivityNew, 0);
        installedDialog.show();
        Context scanContext = task.activity;
        // The file name is appended directly, so resourcePacksDir must end with a path separator.
        Uri savedUri = Uri.fromFile(new File(task.activity.rPath + task.fileName));
        Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        scanIntent.setData(savedUri);
        scanContext.sendBroadcast(scanIntent);
        return;
      }
      case 23: {
        // Charges 150 and shows a download-success dialog, closing the task dialog only after the
        // new one is shown. The scan targets appDir.
        AddonDownloadTask task = (AddonDownloadTask) target;
        AppConfig.coins -= 150;
        SharedPreferences.Editor editor = task.activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).
                edit();
        editor.putInt("id", AppConfig.coins);
        editor.apply();
        CustomDialog dialog = new CustomDialog(task.activity);
        dialog.setTitleText(task.activity.getString(R.string.download_succes));
        dialog.setDescriptionText(task.activity.getString(R.string.download_succes_description) +
                task.activity.getString(R.string.app_name));
        dialog.setButtonText(task.activity.getString(R.string.close));
        // The close button is handled by a CallbackHandler of kind 25 that wraps this runnable.
        dialog.listener = new CallbackHandler(this, 25);
        dialog.show();
        task.dialog.dismiss();

        Context scanContext = task.activity;
        // The file name is appended directly, so downloadDir must end with a path separator.
        Uri savedUri = Uri.fromFile(new File(task.activity.appDir + task.fileName));
        Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        scanIntent.setData(savedUri);
        scanContext.sendBroadcast(scanIntent);
        return;
      }
      case 24: {
        // A skin install costs 100 rather than 150. The in-memory total is lowered before target
        // is cast, so a target of the wrong type throws after the charge.
        AppConfig.coins -= 100;
        tasks.InstallTask task = (tasks.InstallTask) target;
        SharedPreferences.Editor editor = task.activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editor.putInt("id", AppConfig.coins);
        editor.apply();
        task.progressDialog.dismiss();
        // task.activity must be a DetailSkinActivityNew here, or this cast throws
        // ClassCastException.
        DetailSkinActivityNew skinActivity = (DetailSkinActivityNew) task.activity;
        CustomDialog installedDialog = new CustomDialog(skinActivity);
        installedDialog.setTitleText(skinActivity.getString(R.string.install_succes));
        installedDialog.setDescriptionText(skinActivity.getString(R.string.install_succes_description));
        installedDialog.setButtonText(skinActivity.getString(R.string.close));
        installedDialog.setOpenText(skinActivity.getString(R.string.openapp));
        installedDialog.listener = new SkinDialogListener(skinActivity, 1);
        installedDialog.openListener = new SkinDialogListener(skinActivity, 0);
        installedDialog.show();

        Context scanContext = task.activity;
        // The fixed name carries its own leading slash, so skinDir must not end with one.
        Uri savedUri = Uri.fromFile(new File(skinActivity.skinDir + "/custom.png"));
        Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        scanIntent.setData(savedUri);
        scanContext.sendBroadcast(scanIntent);
        return;
      }
      case 25: {
        // Finishes a skin download: dismisses the progress dialog, shows a toast, scans the file
        // under appDir and charges 100 coins.
        jobs.DownloadJob job = (jobs.DownloadJob) target;
        job.progressDialog.dismiss();
        // skinName is static and is null before any selection; string concatenation then prints
        // "null".
        Toast.makeText(job.activity, app.data.SelectedItem.skinName + " " + job.activity.getText(R.string.success_download), Toast.LENGTH_LONG).show();
        Context scanContext = job.activity;
        // The job's activity is cast to DetailSkinActivityNew to reach appDir.
        Uri savedUri = Uri.fromFile(new File(((DetailSkinActivityNew) job.activity).appDir + job.fileName));
        Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        scanIntent.setData(savedUri);
        scanContext.sendBroadcast(scanIntent);
        // Here the charge comes after the scan broadcast. The saved total is the same either way.
        AppConfig.coins -= 100;
        SharedPreferences.Editor editor = job.activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editor.putInt("id", AppConfig.coins);
        editor.apply();
        return;
      }
      case 26: {
        AppConfig.coins -= 150;
        // Handles the file under behaviorPacksFolder: charges 150 and scans the file, with no
        // dialog or toast.
        FileDownloader downloader = (FileDownloader) target;
        SharedPreferences.Editor editor = downloader.activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).
                edit();
        editor.putInt("id", AppConfig.coins);
        editor.apply();
        downloader.progressDialog.dismiss();
        Context scanContext = downloader.activity;
        // behaviorPacksFolder is joined directly to fileName, so it must end with a path
        // separator.
        Uri savedUri = Uri.fromFile(new File(downloader.activity.behaviorPacksFolder + downloader.fileName));
        Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        scanIntent.setData(savedUri);
        scanContext.sendBroadcast(scanIntent);
        return;
      }
      case 27: {
        // Resource-pack install: charges 150, then shows a DialogBuilder success dialog before
        // scanning the file.
        AppConfig.coins -= 150;
        FileDownloader downloader = (FileDownloader) target;
        SharedPreferences.Editor editor = downloader.activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).
                edit();
        editor.putInt("id", AppConfig.coins);
        editor.apply();
        downloader.progressDialog.dismiss();
        DetailBehaviorActivity behaviorActivity = downloader.activity;
        dialog.DialogBuilder successDialog = new dialog.DialogBuilder(behaviorActivity);
        successDialog.setCancelable(true);
        successDialog.setIcon(R.drawable.ic_baseline_add_to_home_screen_24);
        successDialog.setTitle("Install Success!!");
        successDialog.setMessage("Please open or restart your MCPE");
        successDialog.prepare();
        // Open and Close each get a LaunchMinecraftListener on this activity, kinds 0 and 1.
        successDialog.setPositiveButton("Open", new LaunchMinecraftListener(behaviorActivity, 0));
        successDialog.setNegativeButton("Close", new LaunchMinecraftListener(behaviorActivity, 1));
        successDialog.create().show();

        Context scanContext = downloader.activity;
        // resourcePacksFolder is joined directly to fileName, so it must end with a path
        // separator.
        Uri savedUri = Uri.fromFile(new File(downloader.activity.resourcePacksFolder + downloader.fileName));
        Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        scanIntent.setData(savedUri);
        scanContext.sendBroadcast(scanIntent);
        return;
      }
      case 28: {
        // Gallery save: charges the same 150 coins, shows a fixed toast, closes the progress
        // dialog and scans the file under appFolder.
        AppConfig.coins -= 150;
        FileDownloader downloader = (FileDownloader) target;
        SharedPreferences.Editor editor = downloader.activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).
                edit();
        editor.putInt("id", AppConfig.coins);
        editor.apply();
        Toast.makeText(downloader.activity, "Save Success to Gallery!!", Toast.LENGTH_LONG).show();
        downloader.progressDialog.dismiss();
        Context scanContext = downloader.activity;
        // The file name is appended directly, so galleryDir must end with a path separator.
        Uri savedUri = Uri.fromFile(new File(downloader.activity.appFolder + downloader.fileName));
        Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        scanIntent.setData(savedUri);
        scanContext.sendBroadcast(scanIntent);
        return;
      }
      // Any kind without its own case lands here and charges 200.
      default: {
        // For example, 500 coins become 300 saved under "id". This path needs a DownloadJob target
        // whose activity is a DetailMapsActivity.
        AppConfig.coins -= 200;
        jobs.DownloadJob job = (jobs.DownloadJob) target;
        SharedPreferences.Editor editor = job.activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editor.putInt("id", AppConfig.coins);
        editor.apply();
        // The app name follows "Folder" directly, with no space between them.
        Toast.makeText(job.activity, "Save Success to Folder" + job.activity.getString(R.string.app_name), Toast.LENGTH_LONG).show();
        job.progressDialog.dismiss();
        Context scanContext = job.activity;
        // Here the DownloadJob's activity is cast to DetailMapsActivity, whereas kind 25 casts the
        // same field to DetailSkinActivityNew.
        Uri savedUri = Uri.fromFile(new File(((DetailMapsActivity) job.activity).appFolder + job.fileName));
        Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        scanIntent.setData(savedUri);
        scanContext.sendBroadcast(scanIntent);
        return;
      }
    }
  }

  /**
   * Fixed at construction, and run() switches on it every time, so an instance posted again
   * repeats the same action.
   */
  public final int kind;
  /**
   * Typed as Object; the cast in each case decides which type it must be.
   */
  public final Object target;

  /**
   * kind selects the branch in run(), and target must be the type that branch casts to, or run()
   * throws ClassCastException.
   */
  public PostedRunnable(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
}
