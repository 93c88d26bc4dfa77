// Stand-in for a Glide DataFetcher callback (declaration only; see README).
package loader;

public interface DataFetcherCallback {
}
