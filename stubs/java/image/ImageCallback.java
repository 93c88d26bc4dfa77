// Stand-in for Glide's FactoryPools.Factory (declaration only; see README).
package image;

public interface ImageCallback {
    Object create();
}
