// Stand-in for AndroidX appcompat's MenuBuilder (declaration only; see README).
package l;

public class o_2 {

    public void v() {
    }

    public void w() {
    }
}
