// Stand-in for AndroidX WorkManager's WorkManagerImpl (declaration only; see README).
package androidx.work.impl;

import android.content.Context;

public class WorkManagerImpl {
    public WorkDatabase mWorkDatabase;

    /**
     * Always null here; WorkManager's returns the instance.
     */
    public static WorkManagerImpl getInstance(Context context) {
        return null;
    }
}
