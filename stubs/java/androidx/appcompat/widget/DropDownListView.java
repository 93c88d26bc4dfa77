// Stand-in for AndroidX appcompat's DropDownListView (declaration only; see README).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

public class DropDownListView extends ListView {
    public Runnable mResolveHoverRunnable;

    public DropDownListView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
