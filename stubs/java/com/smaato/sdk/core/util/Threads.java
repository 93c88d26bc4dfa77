// Stand-in for Smaato SDK's util Threads (main-looper helpers).
package com.smaato.sdk.core.util;

import android.os.Handler;
import android.os.Looper;

public final class Threads {
    public static void ensureHandlerThread(Handler handler) {
    }

    public static void runOnUi(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
