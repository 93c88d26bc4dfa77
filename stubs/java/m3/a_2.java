// Stand-in for Glide's EmptySignature, shrunk (declaration only; see README).
package m3;

public class a_2 implements com.bumptech.glide.load.Key {
    public static final a_2 b = new a_2();
}
