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
        // Codes 0 to 4 deliver stop, resume, start, pause and create. Any other value, negatives
        // included, delivers onDestroy.
        switch (this.kind) {

            case 0:
                // The cast is unchecked, so a receiver that is not a Lifecycle.Observer throws
                // ClassCastException.
                Lifecycle.Observer observer = (Lifecycle.Observer) receiver;
                observer.onStop(lifecycle);
                break;
            case 1:
                Lifecycle.Observer observer2 = (Lifecycle.Observer) receiver;
                observer2.onResume(lifecycle);
                break;
            case 2:
                Lifecycle.Observer observer3 = (Lifecycle.Observer) receiver;
                observer3.onStart(lifecycle);
                break;
            case 3:
                Lifecycle.Observer observer4 = (Lifecycle.Observer) receiver;
                observer4.onPause(lifecycle);
                break;
            case 4:
                Lifecycle.Observer observer5 = (Lifecycle.Observer) receiver;
                observer5.onCreate(lifecycle);
                break;
            default:
                Lifecycle.Observer observer6 = (Lifecycle.Observer) receiver;
                observer6.onDestroy(lifecycle);
                break;
        }
    }
}
