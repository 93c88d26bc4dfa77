// Stand-in for Glide's ModelLoaderFactory, shrunk (declaration only; see README).
package b3;

public interface v_2 {
    u_2 p(a0_2 factory);
}
