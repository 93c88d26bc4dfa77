// Stand-in for AndroidX lifecycle's Lifecycle and its Event (declaration only; see README).
package androidx.lifecycle;

public abstract class Lifecycle {

    public enum Event {
        ON_PAUSE,
        ON_STOP
    }
}
