// Stand-in for Glide's ModelLoader, shrunk (declaration only; see README).
package b3;

public interface u_2 {
}
