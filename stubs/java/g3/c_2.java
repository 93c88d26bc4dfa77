// Stand-in for Glide's GifDrawable, shrunk (declaration only; see README).
package g3;

public class c_2 {
}
