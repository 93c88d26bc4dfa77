// Stand-in for Glide's LifecycleListener; its three callbacks keep their short names (declaration only; see README).
package com.bumptech.glide.manager;

public interface LifecycleListener {
    void a();

    void b();

    void d();
}
