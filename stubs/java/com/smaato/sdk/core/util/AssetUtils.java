// Stand-in for Smaato SDK's util AssetUtils.
package com.smaato.sdk.core.util;

import android.content.Context;

public final class AssetUtils {
    public static String getFileFromAssets(Context context, Object logger, String fileName) {
        return null;
    }
}
