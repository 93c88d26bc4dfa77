/*
 * A Runnable tagged with a kind that carries a target and one extra argument. run() casts both to
 * the types its case needs, so a mismatched pair throws ClassCastException. Kinds without a case
 * return with no effect.
 */
package app.dialogs;

import android.app.Application;

import app.promote.AdPromoteCache;

/**
 * Merged Runnable, chosen by kind. Kind 12 runs on the main thread with the promoted-ad response
 * that PostedRunnable kind 15 loaded off it, and parses it; a parse error retries through the
 * thread loader (isFromServer true). Kinds 2 and 3 (activity recreation) and 10 (WorkManager
 * delegate) are library internals: 3 unregisters the recreation callbacks, 2 and 10 do nothing
 * here.
 */
public final class ArgumentRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ArgumentRunnable(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Sets the same fields as the other constructor, with the arguments in a different order.
     */
    public ArgumentRunnable(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                ((Application) target).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) extra);
                return;
            case 12:
                // target is the PostedRunnable that posted this runnable, and that runnable's own
                // target is the cache. extra is the response text that it loaded.
                AdPromoteCache.parseAds((AdPromoteCache) ((PostedRunnable) target).target, (String) extra, true);
                return;
            default:
                return;
        }
    }
}
