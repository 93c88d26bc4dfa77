// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper (declaration only; see README).
package androidx.sqlite.db;

public interface SupportSQLiteOpenHelper {

    Object getWritableDatabase();
}
