// Stand-in for a Flurry trigger listener (declaration only; see README).
package triggers;

public interface TriggerListener {
    void onTrigger();
}
