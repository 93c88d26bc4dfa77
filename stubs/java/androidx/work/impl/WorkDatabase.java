// Stand-in for AndroidX WorkManager's WorkDatabase (declaration only; see README).
package androidx.work.impl;

import androidx.work.impl.model.WorkSpecDao;

public class WorkDatabase {

    /**
     * Returns null, not a DAO.
     */
    public WorkSpecDao workSpecDao() {
        return null;
    }
}
