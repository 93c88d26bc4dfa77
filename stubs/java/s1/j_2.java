// Stand-in for AndroidX WorkManager's WorkManagerImpl (declaration only; see README).
package s1;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

public class j_2 {
    public WorkDatabase h;

    public static j_2 G(Context context) {
        return null;
    }
}
