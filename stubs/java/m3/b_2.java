// Stand-in for Glide's ObjectKey, shrunk (declaration only; see README).
package m3;

public class b_2 implements com.bumptech.glide.load.Key {
}
