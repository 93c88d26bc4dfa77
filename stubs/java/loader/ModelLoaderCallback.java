// Stand-in for Glide's ModelLoaderFactory (declaration only; see README).
package loader;

public interface ModelLoaderCallback {
    ResourceLoader createFactory(ResourceOptions options);
}
