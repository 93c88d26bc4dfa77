/*
 * Turns one lifecycle event into a Consumer call. Each instance holds the ActivityLifecycle it
 * reports and a kind code, and accept casts whatever it receives to Lifecycle.Observer and calls
 * the matching callback with that lifecycle as the argument.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;

// kind selects which lifecycle event is delivered to the observer
public final class ActivityLifecycleEventDispatcher implements Consumer {
    public final int kind;
    public final ActivityLifecycle lifecycle;

    public ActivityLifecycleEventDispatcher(ActivityLifecycle lifecycle, int kind) {
        this.kind = kind;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void accept(Object receiver) {
        switch (this.kind) {

            case 0:
                ((Lifecycle.Observer) receiver).onStop(lifecycle);
                break;
            case 1:
                ((Lifecycle.Observer) receiver).onResume(lifecycle);
                break;
            case 2:
                ((Lifecycle.Observer) receiver).onStart(lifecycle);
                break;
            case 3:
                ((Lifecycle.Observer) receiver).onPause(lifecycle);
                break;
            case 4:
                ((Lifecycle.Observer) receiver).onCreate(lifecycle);
                break;
            // Any kind outside 0 to 4, including negative values, ends here and calls onDestroy
            // rather than being rejected.
            default:
                ((Lifecycle.Observer) receiver).onDestroy(lifecycle);
                break;
        }
    }
}
