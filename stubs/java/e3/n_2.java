// Stand-in for Glide's Downsampler options, shrunk (declaration only; see README).
package e3;

public class n_2 {
    public static final v2.i_2 f = new v2.i_2();
}
