// Stand-in for AndroidX WorkManager's WorkerFactory (declaration only; see README).
package androidx.work;

import android.content.Context;

public class WorkerFactory {

    /**
     * Null; WorkManager's builds the named worker.
     */
    public ListenableWorker createWorkerWithDefaultFallback(Context context, String workerClassName, WorkerParameters parameters) {
        return null;
    }
}
