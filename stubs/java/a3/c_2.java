// Stand-in for Glide's resource listener, shrunk (declaration only; see README).
package a3;

public interface c_2 {
    void h(v2.g_2 key, x2.k_2 resource);
}
