// Stand-in for Glide's DrawableTransformation, shrunk (declaration only; see README).
package e3;

public class s_2 implements com.bumptech.glide.load.Transformation {
    public s_2(com.bumptech.glide.load.Transformation wrapped, boolean isRequired) {
    }
}
