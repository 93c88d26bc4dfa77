// Stand-in for an AndroidX activity internal (declaration only; see README).
package androidx.activity;

public class i_2 {

    public static void a(i_2 target) {
    }
}
