// Stand-in for AndroidX lifecycle's LifecycleRegistry (declaration only; see README).
package androidx.lifecycle;

public class LifecycleRegistry {

    /**
     * Does nothing here, unlike AndroidX, which moves the state and notifies observers.
     */
    public void handleLifecycleEvent(Lifecycle.Event event) {
    }
}
