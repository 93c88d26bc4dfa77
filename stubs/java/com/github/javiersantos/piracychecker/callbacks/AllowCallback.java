// Stand-in for PiracyChecker's AllowCallback (declaration only; see README).
package com.github.javiersantos.piracychecker.callbacks;

public interface AllowCallback {
    void a();
}
