package app.data;

import android.content.ContentResolver;

import app.ads.AdSdkHelper;

import java.util.ArrayList;
import java.util.List;

import app.settings.SettingsStore;

/**
 * Holds the shared data source, settings, resolver and item list; the final fields keep the exact
 * objects passed in, not copies.
 */
public final class AppContext {

    public final DataSource dataSource;
    public final SettingsStore settings;
    public final ContentResolver resolver;
    public final List items;

    // Created once when the class is loaded; the instance is not kept.
    static {
        new AdSdkHelper(7);
    }

    public AppContext(ArrayList retrieveItems, DataSource dataSource,
            SettingsStore settings, ContentResolver resolver) {
        this.dataSource = dataSource;
        this.settings = settings;
        this.resolver = resolver;
        this.items = retrieveItems;
    }

}
