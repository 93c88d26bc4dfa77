// Stand-in for a Glide ModelLoader (declaration only; see README).
package loader;

public class DefaultLoader implements ResourceLoader {
    public DefaultLoader(Object handler, int kind) {
    }
}
