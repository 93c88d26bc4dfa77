// Stand-in for Glide's BitmapTransformation, shrunk (declaration only; see README).
package e3;

public abstract class e_2 implements com.bumptech.glide.load.Transformation {
}
