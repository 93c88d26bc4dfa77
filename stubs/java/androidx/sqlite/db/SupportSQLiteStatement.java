// Stand-in for AndroidX SQLite's SupportSQLiteStatement (declaration only; see README).
package androidx.sqlite.db;

public interface SupportSQLiteStatement {

    int executeUpdateDelete();
}
