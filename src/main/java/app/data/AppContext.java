package app.data;

import android.content.ContentResolver;

import app.ads.AdSdkHelper;

import com.bumptech.glide.load.data.mediastore.ThumbnailQuery;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the thumbnail query, byte array pool, resolver and item list; the final fields keep the exact
 * objects passed in, not copies.
 */
public final class AppContext {

    public final ThumbnailQuery query;
    public final ArrayPool byteArrayPool;
    public final ContentResolver resolver;
    public final List items;

    // Created once when the class is loaded; the instance is not kept.
    static {
        new AdSdkHelper(7);
    }

    public AppContext(ArrayList retrieveItems, ThumbnailQuery query,
            ArrayPool byteArrayPool, ContentResolver resolver) {
        this.query = query;
        this.byteArrayPool = byteArrayPool;
        this.resolver = resolver;
        this.items = retrieveItems;
    }

}
