// Stand-in for AndroidX Room's InvalidationTracker and its ObserverWrapper (declaration only; see README).
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class InvalidationTracker {
    public RoomDatabase mDatabase;
    public final AtomicBoolean mPendingRefresh = new AtomicBoolean();
    public SupportSQLiteStatement mCleanupStatement;
    public final ArrayList mObserverMap = new ArrayList();

    /**
     * Always false, unlike Room, which gives true once initialized.
     */
    public boolean ensureInitialization() {
        return false;
    }

    public static class ObserverWrapper {
    }
}
