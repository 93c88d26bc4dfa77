// Stand-in for AndroidX customview's ViewDragHelper (declaration only; see README).
package androidx.customview.widget;

public class ViewDragHelper {
    public static final int STATE_IDLE = 0;

    /**
     * Ignores the state here, unlike AndroidX, which stores it and tells the callback.
     */
    public void setDragState(int state) {
    }
}
