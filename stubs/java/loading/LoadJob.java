// Stand-in for Glide's SourceGenerator (declaration only; see README).
package loading;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

public class LoadJob {
    public ModelLoader.LoadData currentTask;
    public Callback callback;
    public Object key;
    public Options options;
    public Object data;

    public interface Callback {
        void onFailed(Object key, Exception e, DataFetcher fetcher, Object dataSource);

        void onReady();

        void onSuccess(Object key, Object data, DataFetcher fetcher, Object dataSource, Object attemptedKey);
    }

    public static class Options {
        public DiskCacheStrategy strategy;
    }
}
