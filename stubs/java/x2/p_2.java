// Stand-in for Glide's DiskCacheStrategy, shrunk (declaration only; see README).
package x2;

public class p_2 {
    public static final p_2 d = new p_2();
}
