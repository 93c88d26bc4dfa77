// Stand-in for Glide's DataFetcher and its DataCallback (declaration only; see README).
package com.bumptech.glide.load.data;

public interface DataFetcher {
    Object getDataSource();

    interface DataCallback {
        void onLoadFailed(Exception e);

        void onDataReady(Object data);
    }
}
