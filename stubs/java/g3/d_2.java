// Stand-in for Glide's GifDrawableTransformation, shrunk (declaration only; see README).
package g3;

public class d_2 implements com.bumptech.glide.load.Transformation {
    public d_2(com.bumptech.glide.load.Transformation wrapped) {
    }
}
