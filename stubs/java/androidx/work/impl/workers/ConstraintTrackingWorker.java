// Stand-in for AndroidX WorkManager's ConstraintTrackingWorker (declaration only; see README).
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker extends ListenableWorker {
    /**
     * This stub leaves the tag null, unlike WorkManager, which sets it when the class loads.
     */
    public static String TAG;
    public WorkerParameters mWorkerParameters;
    public Object mLock;
    public boolean mAreConstraintsUnmet;
    public SettableFuture mFuture;
    public ListenableWorker mDelegate;
}
