// Stand-in for PiracyChecker's PiracyChecker$callback$2 (its doNotAllow lambda; see README).
package com.github.javiersantos.piracychecker;

import com.github.javiersantos.piracychecker.callbacks.DoNotAllowCallback;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;

public class PiracyChecker$callback$2 implements DoNotAllowCallback {
    public final PiracyChecker$start$1 callback;

    public PiracyChecker$callback$2(PiracyChecker$start$1 callback) {
        this.callback = callback;
    }

    @Override
    public void a(PiracyCheckerError error, Object pirateApp) {
        callback.doNotAllow(error, pirateApp);
    }
}
