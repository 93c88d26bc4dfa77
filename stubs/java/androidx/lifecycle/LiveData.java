// Stand-in for AndroidX lifecycle's LiveData (declaration only; see README).
package androidx.lifecycle;

public class LiveData {
    public static final Object NOT_SET = new Object();
    public final Object mDataLock = new Object();
    public volatile Object mPendingData = NOT_SET;

    /**
     * Stores and dispatches nothing here, unlike AndroidX.
     */
    public void setValue(Object value) {
    }
}
