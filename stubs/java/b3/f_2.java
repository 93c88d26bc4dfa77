// Stand-in for a Glide ModelLoader, shrunk (declaration only; see README).
package b3;

public class f_2 implements u_2 {
    public f_2(Object converter, int kind) {
    }
}
