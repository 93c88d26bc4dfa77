// Stand-in for AndroidX lifecycle's ProcessLifecycleOwner (declaration only; see README).
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    public int b;
    public int c;
    public boolean d;
    public boolean e;
    public LifecycleRegistry g;
}
