/*
 * Forwards one of two events from a ViewLifecycle to the Lifecycle.Observer it receives: kind 0
 * delivers onDestroy and every other kind delivers onResume.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;

// kind selects which lifecycle event is delivered to the observer
public final class ViewLifecycleEventDispatcher

        implements Consumer {

    public final int kind;
    public final ViewLifecycle lifecycle;

    @Override
    public final void accept(Object receiver) {

        switch (this.kind) {

            case 0:
                ((Lifecycle.Observer) receiver).onDestroy(lifecycle);
                break;
            // There is no separate check for kind 1, so any nonzero value produces onResume.
            default:
                ((Lifecycle.Observer) receiver).onResume(lifecycle);
                break;
        }
    }

    public ViewLifecycleEventDispatcher(ViewLifecycle lifecycle, int kind) {
        this.kind = kind;
        this.lifecycle = lifecycle;
    }

}
