// Stand-in for AndroidX SQLite's SimpleSQLiteQuery (declaration only; see README).
package androidx.sqlite.db;

public class SimpleSQLiteQuery {

    /**
     * Drops the query; AndroidX keeps it.
     */
    public SimpleSQLiteQuery(String query) {
    }
}
