// Stand-in for AndroidX recyclerview's StaggeredGridLayoutManager: its LazySpanLookup.FullSpanItem (declaration only; see README).
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager {

    public static class LazySpanLookup {

        public static class FullSpanItem {
            public int mPosition;
        }
    }
}
