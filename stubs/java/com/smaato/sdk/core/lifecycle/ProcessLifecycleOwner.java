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

    public interface Listener {
        void onFirstActivityStarted();

        void onLastActivityStopped();
    }
}
