// Stand-in for Glide's SourceGenerator (declaration only; see README).
package com.bumptech.glide.load.engine;

import com.bumptech.glide.load.model.ModelLoader;

public class SourceGenerator {
    public ModelLoader.LoadData loadData;
    public DataFetcherGenerator.FetcherReadyCallback cb;
    public Object originalKey;
    public DecodeHelper helper;
    public Object dataToCache;
}
