// Stand-in for a Facebook Audience Network internal (declaration only).
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

import com.facebook.ads.internal.api.MediaViewApi;

public final class DynamicLoaderFactory {
    public interface DynamicLoader {
        MediaViewApi createMediaViewApi();
    }

    public static DynamicLoader makeLoader(Context context) {
        return null;
    }
}
