// Stand-in for AndroidX lifecycle's ProcessLifecycleOwner (declaration only; see README).
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    public int mStartedCounter;
    public int mResumedCounter;
    public boolean mPauseSent;
    public boolean mStopSent;
    public LifecycleRegistry mRegistry;
}
