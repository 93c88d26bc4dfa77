package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;

// kind selects which lifecycle event is delivered to the observer
public final class LifecycleAdapterEventDispatcher implements Consumer {

    public final int kind;
    public final LifecycleAdapter adapter;

    @Override
    public final void accept(Object receiver) {
        // The numbering is specific to this class: 0 resume, 1 destroy, 2 stop, 3 start, 4 pause.
        // Any other value delivers onCreate.
        switch (this.kind) {
            case 0:
                // The cast is unchecked, so a receiver that is not a Lifecycle.Observer throws
                // ClassCastException.
                Lifecycle.Observer observer = (Lifecycle.Observer) receiver;
                observer.onResume(adapter);
                break;
            case 1:
                Lifecycle.Observer observer2 = (Lifecycle.Observer) receiver;
                observer2.onDestroy(adapter);
                break;
            case 2:
                Lifecycle.Observer observer3 = (Lifecycle.Observer) receiver;
                observer3.onStop(adapter);
                break;
            case 3:
                Lifecycle.Observer observer4 = (Lifecycle.Observer) receiver;
                observer4.onStart(adapter);
                break;
            case 4:
                Lifecycle.Observer observer5 = (Lifecycle.Observer) receiver;
                observer5.onPause(adapter);
                break;
            default:
                Lifecycle.Observer observer6 = (Lifecycle.Observer) receiver;
                observer6.onCreate(adapter);
                break;
        }
    }

    public LifecycleAdapterEventDispatcher(LifecycleAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }
}
