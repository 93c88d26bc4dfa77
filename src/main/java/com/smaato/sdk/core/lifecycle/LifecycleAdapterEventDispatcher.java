/*
 * Delivers one lifecycle event from a LifecycleAdapter to a Lifecycle.Observer. The receiver is
 * cast, and the callback chosen by kind gets the adapter itself as its argument. A receiver that
 * is not an observer fails with ClassCastException.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;

// kind selects which lifecycle event is delivered to the observer
public final class LifecycleAdapterEventDispatcher implements Consumer {

    public final int kind;
    public final LifecycleAdapter adapter;

    @Override
    public final void accept(Object receiver) {
        switch (this.kind) {
            case 0:
                ((Lifecycle.Observer) receiver).onResume(adapter);
                break;
            case 1:
                ((Lifecycle.Observer) receiver).onDestroy(adapter);
                break;
            case 2:
                ((Lifecycle.Observer) receiver).onStop(adapter);
                break;
            case 3:
                ((Lifecycle.Observer) receiver).onStart(adapter);
                break;
            case 4:
                ((Lifecycle.Observer) receiver).onPause(adapter);
                break;
            // Every kind other than 0 to 4 calls onCreate, so an unexpected code still produces an
            // event instead of an error.
            default:
                ((Lifecycle.Observer) receiver).onCreate(adapter);
                break;
        }
    }

    public LifecycleAdapterEventDispatcher(LifecycleAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }
}
