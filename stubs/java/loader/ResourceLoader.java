// Stand-in for Glide's ModelLoader (declaration only; see README).
package loader;

public interface ResourceLoader {
}
