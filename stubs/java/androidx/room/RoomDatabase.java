// Stand-in for AndroidX Room's RoomDatabase (declaration only; see README).
package androidx.room;

import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public class RoomDatabase {
    public SupportSQLiteOpenHelper mOpenHelper;
    public boolean mWriteAheadLoggingEnabled;
    public final ReentrantReadWriteLock mCloseLock = new ReentrantReadWriteLock();

    /**
     * Null here; Room runs the query, returning a Cursor.
     */
    public Cursor query(SimpleSQLiteQuery query) {
        return null;
    }
}
