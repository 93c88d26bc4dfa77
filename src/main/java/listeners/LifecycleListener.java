/*
 * Two reward-flow callbacks, both abstract, so implementers must define each.
 */
package listeners;

/** Reward signals of a rewarded ad. */
public interface LifecycleListener {
    void onRewarded();

    void onAdClosed();
}
