// Stand-in for AndroidX WorkManager's Logger (declaration only; see README).
package r1;

public class o_2 {

    public static o_2 l() {
        return null;
    }

    public void j(String tag, String message) {
    }

    public void j(String tag, String message, Throwable throwable) {
    }

    public void k(String tag, String message) {
    }
}
