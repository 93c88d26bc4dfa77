// Stand-in for AndroidX Room's InvalidationTracker (declaration only; see README).
package f1;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class g_2 {
    public RoomDatabase d;
    public final AtomicBoolean e = new AtomicBoolean();
    public SupportSQLiteStatement g;
    public final ArrayList i = new ArrayList();

    public boolean a() {
        return false;
    }
}
