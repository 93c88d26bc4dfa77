// Stand-in for Glide's RequestManager (load under both its plain and shrunk names); see README.
package com.bumptech.glide;

import com.bumptech.glide.manager.Lifecycle;

public class RequestManager {
    public Lifecycle d;

    public RequestBuilder load(String url) {
        return new RequestBuilder(url);
    }

    public RequestBuilder j(String url) {
        return load(url);
    }
}
