// Stand-in for a Glide loader callback (declaration only; see README).
package digest;

public class LoaderCallbacks {
    public LoaderCallbacks(Object handler) {
    }
}
