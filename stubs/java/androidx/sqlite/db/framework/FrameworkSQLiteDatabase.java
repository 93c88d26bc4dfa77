// Stand-in for AndroidX SQLite's FrameworkSQLiteDatabase (declaration only; see README).
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteDatabase;

public class FrameworkSQLiteDatabase {
    public SQLiteDatabase mDelegate;

    /**
     * Empty, like the next two; AndroidX forwards each to mDelegate.
     */
    public void beginTransaction() {
    }

    public void endTransaction() {
    }

    public void setTransactionSuccessful() {
    }
}
