// Stand-in for Glide's BitmapPool, shrunk (declaration only; see README).
package y2;

public class d_2 {
}
