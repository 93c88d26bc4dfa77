// Stand-in for AndroidX customview's ViewDragHelper (declaration only; see README).
package t0;

public class e_2 {

    public void p(int state) {
    }
}
