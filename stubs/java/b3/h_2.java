// Stand-in for a Glide ModelLoader, shrunk (declaration only; see README).
package b3;

public class h_2 implements u_2 {
    public h_2(int kind) {
    }
}
