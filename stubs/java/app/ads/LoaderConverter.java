// Stand-in for a Glide data converter (declaration only; see README).
package app.ads;

public class LoaderConverter {
    public LoaderConverter(Object owner, int kind) {
    }
}
