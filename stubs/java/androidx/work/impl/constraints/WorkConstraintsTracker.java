// Stand-in for AndroidX WorkManager's WorkConstraintsTracker (declaration only; see README).
package androidx.work.impl.constraints;

import android.content.Context;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.util.List;

public class WorkConstraintsTracker {

    public WorkConstraintsTracker(Context context, Object taskExecutor, ConstraintTrackingWorker callback) {
    }

    /**
     * Always false and replace is empty, unlike WorkManager's tracking.
     */
    public boolean areAllConstraintsMet(String workSpecId) {
        return false;
    }

    public void replace(List workSpecs) {
    }
}
