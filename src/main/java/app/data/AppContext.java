package app.data;

import android.content.ContentResolver;

import app.ads.AdSdkHelper;

import com.bumptech.glide.load.data.mediastore.ThumbnailQuery;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the shared data source, settings, resolver and item list; the final fields keep the exact
 * objects passed in, not copies.
 */
public final class AppContext {

    public final ThumbnailQuery dataSource;
    public final ArrayPool settings;
    public final ContentResolver resolver;
    public final List items;

    // Created once when the class is loaded; the instance is not kept.
    static {
        new AdSdkHelper(7);
    }

    public AppContext(ArrayList retrieveItems, ThumbnailQuery dataSource,
            ArrayPool settings, ContentResolver resolver) {
        this.dataSource = dataSource;
        this.settings = settings;
        this.resolver = resolver;
        this.items = retrieveItems;
    }

}
