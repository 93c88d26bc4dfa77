// Stand-in for a Glide engine class (declaration only; see README).
package x2;

public class e0_2 {
}
