// Stand-in for AndroidX core's ListViewCompat (hands on to the framework ListView; see README).
package androidx.core.widget;

import android.widget.ListView;

public class ListViewCompat {

    public static void scrollListBy(ListView listView, int y) {
        listView.scrollListBy(y);
    }
}
