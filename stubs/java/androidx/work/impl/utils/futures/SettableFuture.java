// Stand-in for AndroidX WorkManager's SettableFuture (declaration only; see README).
package androidx.work.impl.utils.futures;

public class SettableFuture {

    public boolean i(Object value) {
        return false;
    }

    public boolean j(Throwable throwable) {
        return false;
    }
}
