// Stand-in for Glide's EmptySignature, shrunk (declaration only; see README).
package m3;

public class a_2 implements v2.g_2 {
    public static final a_2 b = new a_2();
}
