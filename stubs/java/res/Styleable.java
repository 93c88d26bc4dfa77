// Stand-in for emoji2's styleable attributes (declaration only; see README).
package res;

public class Styleable {
    public static int[] ATTRS;
}
