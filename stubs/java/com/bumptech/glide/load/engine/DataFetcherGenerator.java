// Stand-in for Glide's DataFetcherGenerator, for its FetcherReadyCallback (declaration only; see README).
package com.bumptech.glide.load.engine;

import com.bumptech.glide.load.data.DataFetcher;

public interface DataFetcherGenerator {
    interface FetcherReadyCallback {
        void onDataFetcherFailed(Object attemptedKey, Exception e, DataFetcher fetcher, Object dataSource);

        void reschedule();

        void onDataFetcherReady(Object sourceKey, Object data, DataFetcher fetcher, Object dataSource, Object attemptedKey);
    }
}
