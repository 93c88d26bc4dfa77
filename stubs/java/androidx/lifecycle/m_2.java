// Stand-in for AndroidX lifecycle's Lifecycle.Event (declaration only; see README).
package androidx.lifecycle;

public enum m_2 {
    ON_PAUSE,
    ON_STOP
}
