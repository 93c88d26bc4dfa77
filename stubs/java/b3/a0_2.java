// Stand-in for Glide's MultiModelLoaderFactory, shrunk (declaration only; see README).
package b3;

public class a0_2 {
    public u_2 b(Class modelClass, Class dataClass) {
        return null;
    }
}
