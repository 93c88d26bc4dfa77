// Stand-in for Glide's Options, shrunk (its values map; see README).
package v2;

public class j_2 {
    public final n3.c_2 b = new n3.c_2();

    @Override
    public boolean equals(Object o) {
        return o instanceof j_2 && b.equals(((j_2) o).b);
    }

    @Override
    public int hashCode() {
        return b.hashCode();
    }
}
