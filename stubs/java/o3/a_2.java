// Stand-in for Glide's LifecycleListener, shrunk (declaration only; see README).
package o3;

public interface a_2 {
    void a();

    void b();

    void d();
}
