// Stand-in for an AndroidX lifecycle internal (declaration only; see README).
package androidx.lifecycle;

public class a0_2 {

    public a0_2(int kind) {
    }
}
