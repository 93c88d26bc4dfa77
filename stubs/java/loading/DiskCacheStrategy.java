// Stand-in for Glide's DiskCacheStrategy (declaration only; see README).
package loading;

public class DiskCacheStrategy {
    public boolean isDataCacheable(Object dataSource) {
        return false;
    }
}
