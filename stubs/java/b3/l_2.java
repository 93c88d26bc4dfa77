// Stand-in for Glide's GlideUrl, shrunk (declaration only; see README).
package b3;

public class l_2 {
}
