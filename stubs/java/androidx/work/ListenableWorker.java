// Stand-in for AndroidX WorkManager's ListenableWorker (declaration only; see README).
package androidx.work;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;
import java.util.concurrent.Executor;

public class ListenableWorker {

    /**
     * Every getter here returns null; WorkManager's return the values given at construction.
     */
    public Context getApplicationContext() {
        return null;
    }

    public UUID getId() {
        return null;
    }

    public Data getInputData() {
        return null;
    }

    public WorkerFactory getWorkerFactory() {
        return null;
    }

    public Object getTaskExecutor() {
        return null;
    }

    public Executor getBackgroundExecutor() {
        return null;
    }

    public ListenableFuture startWork() {
        return null;
    }

    public abstract static class Result {

        public static final class Failure extends Result {
        }

        public static final class Retry extends Result {
        }
    }
}
