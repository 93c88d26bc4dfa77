// Stand-in for a Glide DiskCacheStrategy, shrunk (declaration only; see README).
package x2;

public class o_2 extends p_2 {
}
