// Stand-in for AndroidX recyclerview's GridLayoutManager (column count for RecyclerView; see README).
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        // Does not check that spanCount is at least 1, unlike AndroidX, which throws.
        this.spanCount = spanCount;
    }
}
