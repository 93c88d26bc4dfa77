// Stand-in for an AndroidX appcompat drawable internal (declaration only; see README).
package h;

public class h_2 {

    public void a(boolean value) {
    }

    public void invalidateSelf() {
    }
}
