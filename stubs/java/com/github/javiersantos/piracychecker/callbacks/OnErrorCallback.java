// Stand-in for PiracyChecker's OnErrorCallback (declaration only; see README).
package com.github.javiersantos.piracychecker.callbacks;

import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;

public interface OnErrorCallback {
    void a(PiracyCheckerError error);
}
