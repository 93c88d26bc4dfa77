// Stand-in for Smaato SDK's ProcessLifecycleOwner (counters and flags the tracker keeps; see README).
package com.smaato.sdk.core.lifecycle;

import android.os.Handler;

public class ProcessLifecycleOwner {
    public int startedCounter;
    public int resumedCounter;
    // nothing is started or resumed yet, so pause and stop count as sent
    public boolean pauseDispatched = true;
    public boolean stopDispatched = true;
    public boolean startedAfterStop;
    public Object observerRegistry;
    public Handler handler;
    public Runnable delayedPauseRunnable;
    // shrunk spellings read by androidx.activity.b_2 kind 14
    public Object c;
    public int d;
    public int e;
    public boolean f;
    public boolean g;

    public interface Listener {
        void onFirstActivityStarted();

        void onLastActivityStopped();
    }
}
