// Stand-in for Glide's Downsampler options, shrunk (declaration only; see README).
package e3;

public class n_2 {
    public static final com.bumptech.glide.load.Option f = new com.bumptech.glide.load.Option();
}
