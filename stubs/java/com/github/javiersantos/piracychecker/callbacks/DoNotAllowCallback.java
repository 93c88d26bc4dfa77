// Stand-in for PiracyChecker's DoNotAllowCallback (declaration only; see README).
package com.github.javiersantos.piracychecker.callbacks;

import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;

public interface DoNotAllowCallback {
    void a(PiracyCheckerError error, Object pirateApp);
}
