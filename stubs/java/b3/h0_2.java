// Stand-in for a Glide ModelLoader, shrunk (declaration only; see README).
package b3;

public class h0_2 implements u_2 {
    public h0_2(u_2 loader) {
    }
}
