// Stand-in for a shrunk null check (Preconditions.checkNotNull; see README).
package w8;

public class s_2 {
    public static Object g(Object o) {
        if (o == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return o;
    }
}
