// Stand-in for AndroidX WorkManager's Worker (declaration only; see README).
package androidx.work;

import androidx.work.impl.utils.futures.SettableFuture;

public class Worker extends ListenableWorker {
    public SettableFuture mFuture;

    public Object doWork() {
        return null;
    }
}
