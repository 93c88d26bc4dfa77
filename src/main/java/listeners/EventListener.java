/*
 * Single-method callback, fired once the reward has been earned.
 */
package listeners;

/** The user earned the reward of a rewarded ad. */
public interface EventListener {
    void onRewardEarned();
}
