// Stand-in for Glide's RequestManager; see README.
package com.bumptech.glide;

import com.bumptech.glide.manager.Lifecycle;

public class RequestManager {
    public Lifecycle lifecycle;

    public RequestBuilder load(String url) {
        return new RequestBuilder(url);
    }
}
