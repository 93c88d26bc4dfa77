// Stand-in for Glide's Transformation, shrunk (declaration only; see README).
package v2;

public interface n_2 {
}
