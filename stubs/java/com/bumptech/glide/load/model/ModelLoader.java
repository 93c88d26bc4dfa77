// Stand-in for Glide's ModelLoader and its LoadData (declaration only; see README).
package com.bumptech.glide.load.model;

import com.bumptech.glide.load.data.DataFetcher;

public interface ModelLoader {
    class LoadData {
        public Object sourceKey;
        public DataFetcher fetcher;
    }
}
