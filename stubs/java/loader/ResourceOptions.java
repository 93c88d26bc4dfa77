// Stand-in for Glide's MultiModelLoaderFactory (declaration only; see README).
package loader;

public class ResourceOptions {
}
