// Stand-in for AndroidX WorkManager's Logger (declaration only; see README).
package androidx.work;

public class Logger {

    /**
     * Null here; WorkManager's never returns null.
     */
    public static Logger get() {
        return null;
    }

    public void debug(String tag, String message, Throwable... throwables) {
    }

    public void error(String tag, String message, Throwable... throwables) {
    }
}
