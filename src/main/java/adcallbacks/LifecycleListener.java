/*
 * Two callbacks marking the end of a rewarded ad's playback.
 */
package adcallbacks;

/**
 * End of a rewarded ad; analytics.RewardCallbacks sets the reward flag on both.
 */
public interface LifecycleListener {
    void onComplete();

    void onFinish();
}
