// Stand-in for PiracyChecker's PiracyChecker$callback$3 (its onError lambda; see README).
package com.github.javiersantos.piracychecker;

import com.github.javiersantos.piracychecker.callbacks.OnErrorCallback;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;

public class PiracyChecker$callback$3 implements OnErrorCallback {
    public final PiracyChecker$start$1 callback;

    public PiracyChecker$callback$3(PiracyChecker$start$1 callback) {
        this.callback = callback;
    }

    @Override
    public void a(PiracyCheckerError error) {
        callback.onError(error);
    }
}
