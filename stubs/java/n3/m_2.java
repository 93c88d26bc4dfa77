// Stand-in for Glide's Util, shrunk (equality and hash helpers; see README).
package n3;

public class m_2 {
    public static boolean b(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int f(int hash, Object o) {
        return hash * 31 + (o == null ? 0 : o.hashCode());
    }

    public static int g(int hash, boolean value) {
        return hash * 31 + (value ? 1 : 0);
    }
}
