// Stand-in for AndroidX recyclerview's StaggeredGridLayoutManager FullSpanItem (declaration only; see README).
package androidx.recyclerview.widget;

public class o1_2 {
    public int b;
}
