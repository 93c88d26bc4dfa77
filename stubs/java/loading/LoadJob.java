// Stand-in for Glide's SourceGenerator (declaration only; see README).
package loading;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class LoadJob {
    public loaders.FetchTask currentTask;
    public Callback callback;
    public Object key;
    public Options options;
    public Object data;

    public interface Callback {
        void onFailed(Object key, Exception e, loaders.FetchTask.Fetcher fetcher, Object dataSource);

        void onReady();

        void onSuccess(Object key, Object data, loaders.FetchTask.Fetcher fetcher, Object dataSource, Object attemptedKey);
    }

    public static class Options {
        public DiskCacheStrategy strategy;
    }
}
