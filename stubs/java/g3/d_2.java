// Stand-in for Glide's GifDrawableTransformation, shrunk (declaration only; see README).
package g3;

public class d_2 implements v2.n_2 {
    public d_2(v2.n_2 wrapped) {
    }
}
