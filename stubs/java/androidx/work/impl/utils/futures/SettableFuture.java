// Stand-in for AndroidX WorkManager's SettableFuture (declaration only; see README).
package androidx.work.impl.utils.futures;

public class SettableFuture {

    /**
     * Both store nothing and return false.
     */
    public boolean set(Object value) {
        return false;
    }

    public boolean setException(Throwable throwable) {
        return false;
    }
}
