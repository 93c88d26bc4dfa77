/*
 * Follows activity lifecycle callbacks in one of two modes chosen by kind. In mode 0 an
 * ActivityProvider holds a weak reference to the activity last created, started or resumed, and
 * the reference is cleared when that same activity pauses or stops. In any other mode the
 * ProcessLifecycleOwner's started and resumed counters, its pauseDispatched and stopDispatched
 * flags and its handler decide when events reach its observer registry. Pauses are delayed through
 * DelayedHandlerConsumer.
 */
package com.smaato.sdk.core.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import com.smaato.sdk.core.util.ActivityLifecycleCallbacksAdapter;
import com.smaato.sdk.core.util.Objects;

import java.lang.ref.WeakReference;

import callbacks.ProcessLifecycleConsumer;

// kind 0 tracks the current activity for an ActivityProvider, otherwise counts activities for a ProcessLifecycleOwner
public final class ActivityLifecycleTracker extends ActivityLifecycleCallbacksAdapter {

    public final Object target;
    public final int kind;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        switch (this.kind) {
            case 0:
                ActivityProvider provider = (ActivityProvider) this.target;
                provider.activityRef = new WeakReference<>(activity);
                break;

            default:
                super.onActivityCreated(activity, savedInstanceState);
                break;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        switch (this.kind) {
            case 0:
                ActivityProvider provider = (ActivityProvider) this.target;
                provider.activityRef = new WeakReference<>(activity);
                break;

            default:
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.target;
                final int startedActivities = ++owner.startedCounter;
                // Only the step from zero to one started activity after a dispatched stop notifies
                // the registry. For example, when the counter goes from 0 to 1 with stopDispatched
                // true, the registry is notified once and the flag is reset, so a second activity
                // starting adds nothing.
                if (startedActivities == 1 && owner.stopDispatched) {
                    Objects.onNotNull(owner.observerRegistry, new ProcessLifecycleConsumer(12));
                    owner.startedAfterStop = true;
                    owner.stopDispatched = false;
                }
                break;
        }

    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (this.kind) {

            case 0:
                ActivityProvider provider = (ActivityProvider) this.target;
                provider.activityRef = new WeakReference<>(activity);
                break;

            default:
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.target;
                final int resumedActivities = ++owner.resumedCounter;
                if (resumedActivities == 1) {
                    // If the delayed pause already ran, clearing pauseDispatched is all that is
                    // needed. Otherwise the runnable is still queued, and DelayedHandlerConsumer
                    // kind 0 removes it from the handler.
                    if (owner.pauseDispatched) {
                        owner.pauseDispatched = false;
                    } else {
                        Objects.onNotNull(owner.handler, new DelayedHandlerConsumer(owner, 0));
                    }
                }
                break;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (this.kind) {

            case 0:
                ActivityProvider provider = (ActivityProvider) this.target;
                // The identity comparison keeps a newer activity's reference when an older one
                // pauses. clear empties the referent but leaves the same WeakReference in place.
                if (provider.activityRef.get() == activity) {
                    provider.activityRef.clear();
                }
                break;
            default:
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.target;

                final int resumedActivities = --owner.resumedCounter;

                // The pause runnable is posted with a delay instead of running now, which gives
                // another activity a window to resume and cancel it.
                if (resumedActivities == 0) {
                    Objects.onNotNull(owner.handler, new DelayedHandlerConsumer(owner, 1));
                }
                break;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        switch (this.kind) {

            case 0:
                ActivityProvider provider = (ActivityProvider) this.target;
                if (provider.activityRef.get() == activity) {
                    provider.activityRef.clear();
                }
                break;

            default:
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.target;

                final int startedActivities = --owner.startedCounter;
                // Stop is reported only once no activity is started and the delayed pause has set
                // pauseDispatched. Setting stopDispatched then allows the next start to be
                // reported.
                if (startedActivities == 0 && owner.pauseDispatched) {
                    Objects.onNotNull(owner.observerRegistry, new ProcessLifecycleConsumer(11));
                    owner.stopDispatched = true;
                }

                break;
        }
    }

    public ActivityLifecycleTracker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

}
