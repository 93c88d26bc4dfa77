// Stand-in for Glide's DrawableTransformation, shrunk (declaration only; see README).
package e3;

public class s_2 implements v2.n_2 {
    public s_2(v2.n_2 wrapped, boolean isRequired) {
    }
}
