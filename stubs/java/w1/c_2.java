// Stand-in for AndroidX WorkManager's WorkConstraintsTracker (declaration only; see README).
package w1;

import android.content.Context;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.util.List;

public class c_2 {

    public c_2(Context context, Object taskExecutor, ConstraintTrackingWorker callback) {
    }

    public boolean a(String workSpecId) {
        return false;
    }

    public void c(List workSpecs) {
    }
}
