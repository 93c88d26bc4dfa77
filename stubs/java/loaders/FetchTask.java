// Stand-in for Glide's LoadData (declaration only; see README).
package loaders;

public class FetchTask {
    public Object key;
    public Fetcher fetcher;

    public interface Fetcher {
        Object d();
    }
}
