// Stand-in for AndroidX core's ListViewCompat (hands on to the framework ListView; see README).
package q0;

import android.widget.ListView;

public class i_2 {

    // scrollListBy
    public static void b(ListView listView, int y) {
        listView.scrollListBy(y);
    }
}
