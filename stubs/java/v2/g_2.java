// Stand-in for Glide's Key, shrunk (declaration only; see README).
package v2;

public interface g_2 {
}
