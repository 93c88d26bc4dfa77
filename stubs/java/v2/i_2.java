// Stand-in for Glide's Option, shrunk (declaration only; see README).
package v2;

public class i_2 {
}
