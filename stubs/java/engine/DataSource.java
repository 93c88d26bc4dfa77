// Stand-in for a Glide engine type (declaration only; see README).
package engine;

public class DataSource {
}
