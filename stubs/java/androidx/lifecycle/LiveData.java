// Stand-in for AndroidX lifecycle's LiveData (declaration only; see README).
package androidx.lifecycle;

public class LiveData {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;

    public void e(Object value) {
    }
}
