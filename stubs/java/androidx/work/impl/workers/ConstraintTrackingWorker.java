// Stand-in for AndroidX WorkManager's ConstraintTrackingWorker (declaration only; see README).
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker extends ListenableWorker {
    public static String l;
    public WorkerParameters g;
    public Object h;
    public boolean i;
    public SettableFuture j;
    public ListenableWorker k;
}
