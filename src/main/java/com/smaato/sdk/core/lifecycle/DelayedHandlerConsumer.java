/*
 * Acts on the Handler it receives to cancel or schedule the owner's delayedPauseRunnable,
 * depending on kind.
 */
package com.smaato.sdk.core.lifecycle;

import android.os.Handler;

import com.smaato.sdk.core.util.fi.Consumer;

// kind 0 cancels the pending pause runnable, otherwise schedules it
public final class DelayedHandlerConsumer
        implements Consumer {

    public final int kind;
    public final ProcessLifecycleOwner owner;

    @Override
    public final void accept(Object handler) {
        switch (this.kind) {

            case 0:
                ((Handler) handler).removeCallbacks(owner.delayedPauseRunnable);
                break;

            default:
                ((Handler) handler).postDelayed(owner.delayedPauseRunnable, 700L);
                break;
        }

    }


    public DelayedHandlerConsumer(ProcessLifecycleOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

}
