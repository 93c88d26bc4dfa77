// Stand-in for AndroidX Room's RoomDatabase (declaration only; see README).
package androidx.room;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public class RoomDatabase {
    public SupportSQLiteOpenHelper c;
    public boolean f;
    public final ReentrantReadWriteLock h = new ReentrantReadWriteLock();

    public Cursor g(y3.s5_2 query) {
        return null;
    }
}
