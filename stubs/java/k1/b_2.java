// Stand-in for AndroidX SQLite's FrameworkSQLiteDatabase (declaration only; see README).
package k1;

import android.database.sqlite.SQLiteDatabase;

public class b_2 {
    public SQLiteDatabase b;

    public void c() {
    }

    public void d() {
    }

    public void q() {
    }
}
