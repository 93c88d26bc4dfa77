// Stand-in for Glide's resource listener, shrunk (declaration only; see README).
package a3;

public interface c_2 {
    void h(com.bumptech.glide.load.Key key, x2.k_2 resource);
}
