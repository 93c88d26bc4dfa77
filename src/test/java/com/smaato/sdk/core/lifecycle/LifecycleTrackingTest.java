/*
 * Tests that an ActivityLifecycleTracker registered on the Robolectric Application passes activity
 * callbacks to its target: an ActivityProvider when built with 0, a ProcessLifecycleOwner when
 * built with 1. Robolectric's ActivityController drives the real callbacks, and ShadowLooper moves
 * the main looper's clock so the owner's delayed pause can be timed to the millisecond. A third
 * test checks how four dispatcher classes turn an int kind into one Observer callback. Each
 * tracker is unregistered in a finally block because the Application is shared, and a leftover
 * tracker would keep receiving later tests' activity events.
 */
package com.smaato.sdk.core.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTrackingTest {

    @Test
    public void activityProviderHoldsTheLatestActivityUntilItPauses() {
        ActivityProvider provider = new ActivityProvider();
        Application app = RuntimeEnvironment.getApplication();
        ActivityLifecycleTracker tracker = new ActivityLifecycleTracker(provider, 0);
        app.registerActivityLifecycleCallbacks(tracker);
        try {
            // setup() runs create, start and resume, so the first activity is held once it is
            // resumed.
            ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
            assertSame(first.get(), provider.activityRef.get());
            // This activity is only created and started, never resumed, yet it already replaces
            // the first, so a start is enough to take the slot.
            ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).create().start();
            assertSame(second.get(), provider.activityRef.get());
            first.pause().stop(); // a late pause of the older one keeps the newer
            assertSame(second.get(), provider.activityRef.get());
            // Pausing the activity that is currently held clears the reference to null, unlike the
            // pause of the older one above.
            second.resume().pause();
            assertNull(provider.activityRef.get());
        } finally {
            app.unregisterActivityLifecycleCallbacks(tracker);
        }
    }

    @Test
    public void processOwnerSendsStartOnceAndStopOnlyAfterTheDelayedPause() {
        List<String> events = new ArrayList<>();
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        // A handler on the main looper lets ShadowLooper.idleMainLooper decide exactly when the
        // delayed pause runs.
        owner.handler = new Handler(Looper.getMainLooper());
        // The swapped-in runnable records "paused" and sets pauseDispatched itself, so the owner's
        // later stop handling sees the flag only once this runnable has run.
        owner.delayedPauseRunnable = () -> {
            events.add("paused");
            owner.pauseDispatched = true;
        };
        owner.observerRegistry = new ProcessLifecycleOwner.Listener() {
            public void onFirstActivityStarted() {
                events.add("started");
            }

            public void onLastActivityStopped() {
                events.add("stopped");
            }
        };
        Application app = RuntimeEnvironment.getApplication();
        ActivityLifecycleTracker tracker = new ActivityLifecycleTracker(owner, 1);
        app.registerActivityLifecycleCallbacks(tracker);
        try {
            ActivityController<Activity> a = Robolectric.buildActivity(Activity.class).setup();
            ActivityController<Activity> b = Robolectric.buildActivity(Activity.class).create().start();
            // a pause followed by a resume within 700 ms sends nothing
            a.pause();
            b.resume();
            a.stop();
            // Even after 1000 ms, only one "started" has been sent for the two started activities.
            ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
            assertEquals(Arrays.asList("started"), events);

            b.pause();
            // 699 ms is not enough; the extra 1 ms below makes 700, the delay at which the pause
            // runs.
            ShadowLooper.idleMainLooper(699, TimeUnit.MILLISECONDS);
            assertFalse(owner.pauseDispatched);
            ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
            // With the pause already dispatched, the last stop reports "stopped" at once and
            // leaves both counters at zero.
            b.stop();
            assertEquals(Arrays.asList("started", "paused", "stopped"), events);
            assertTrue(owner.stopDispatched);
            assertEquals(0, owner.startedCounter);
            assertEquals(0, owner.resumedCounter);

            // Starting again from zero started activities sends a second "started".
            b.start();
            assertEquals(Arrays.asList("started", "paused", "stopped", "started"), events);
        } finally {
            app.unregisterActivityLifecycleCallbacks(tracker);
        }
    }

    @Test
    public void dispatchersMapTheirKindsToObserverEvents() {
        List<String> calls = new ArrayList<>();
        Lifecycle.Observer observer = new Lifecycle.Observer() {
            public void onCreate(Lifecycle l) {
                calls.add("create");
            }

            public void onStart(Lifecycle l) {
                calls.add("start");
            }

            public void onResume(Lifecycle l) {
                calls.add("resume");
            }

            public void onPause(Lifecycle l) {
                calls.add("pause");
            }

            public void onStop(Lifecycle l) {
                calls.add("stop");
            }

            public void onDestroy(Lifecycle l) {
                calls.add("destroy");
            }
        };
        // Kinds 0 to 5 go to each dispatcher in turn, so the expected list reads in groups of four
        // per kind: activity, AndroidX, adapter, view. Kind 0 gives stop, destroy, resume,
        // destroy, so one number means a different event for each dispatcher.
        for (int kind = 0; kind <= 5; kind++) {
            accept(new ActivityLifecycleEventDispatcher(new ActivityLifecycle(), kind), observer);
            accept(new AndroidXLifecycleEventDispatcher(new AndroidXLifecycle(), kind), observer);
            accept(new LifecycleAdapterEventDispatcher(new LifecycleAdapter(), kind), observer);
            accept(new ViewLifecycleEventDispatcher(new ViewLifecycle(), kind), observer);
        }
        assertEquals(Arrays.asList(
                "stop", "destroy", "resume", "destroy",
                "resume", "stop", "destroy", "resume",
                "start", "pause", "stop", "resume",
                "pause", "resume", "start", "resume",
                "create", "start", "pause", "resume",
                "destroy", "create", "create", "resume"), calls);
    }

    /**
     * A raw Consumer lets every dispatcher be passed without its type argument; the call is
     * unchecked.
     */
    static void accept(Consumer dispatcher, Object observer) {
        dispatcher.accept(observer);
    }
}
