// Stand-in for Glide's Options (declaration only; see README).
package encoder;

public class Options {
}
