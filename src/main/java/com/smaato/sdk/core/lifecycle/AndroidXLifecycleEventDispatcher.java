/*
 * Turns one lifecycle event into a Consumer call for an AndroidXLifecycle. accept casts the
 * receiver to Lifecycle.Observer and calls the callback chosen by kind, passing the stored
 * lifecycle. The kind-to-event mapping here differs from the other dispatchers in this package, so
 * the same number means a different event in each class.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;

// kind selects which lifecycle event is delivered to the observer
public final class AndroidXLifecycleEventDispatcher implements Consumer {

    public final int kind;
    public final AndroidXLifecycle lifecycle;

    public AndroidXLifecycleEventDispatcher(AndroidXLifecycle lifecycle, int kind) {
        this.kind = kind;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void accept(Object receiver) {
        switch (this.kind) {
            case 0:
                ((Lifecycle.Observer) receiver).onDestroy(lifecycle);
                break;
            case 1:
                ((Lifecycle.Observer) receiver).onStop(lifecycle);
                break;
            case 2:
                ((Lifecycle.Observer) receiver).onPause(lifecycle);
                break;
            case 3:
                ((Lifecycle.Observer) receiver).onResume(lifecycle);
                break;
            case 4:
                ((Lifecycle.Observer) receiver).onStart(lifecycle);
                break;
            // Kinds other than 0 to 4, including negative ones, reach onCreate.
            default:
                ((Lifecycle.Observer) receiver).onCreate(lifecycle);
                break;
        }
    }
}
