// Stand-in for AndroidX appcompat's R: the AppCompatTextView styleable (declaration only; see README).
package androidx.appcompat;

public class R {

    public static class styleable {
        public static int[] AppCompatTextView;
    }
}
