// Stand-in for PiracyChecker's PiracyChecker$callback$1 (its allow lambda; see README).
package com.github.javiersantos.piracychecker;

import com.github.javiersantos.piracychecker.callbacks.AllowCallback;

public class PiracyChecker$callback$1 implements AllowCallback {
    public final PiracyChecker$start$1 callback;

    public PiracyChecker$callback$1(PiracyChecker$start$1 callback) {
        this.callback = callback;
    }

    @Override
    public void a() {
        callback.allow();
    }
}
