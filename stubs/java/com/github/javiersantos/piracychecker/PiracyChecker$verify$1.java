// Stand-in for PiracyChecker's PiracyChecker$verify$1 (the licence callback verify() builds; see README).
package com.github.javiersantos.piracychecker;

import com.github.javiersantos.licensing.LicenseCheckerCallback;

public class PiracyChecker$verify$1 implements LicenseCheckerCallback {
    public final PiracyChecker checker;

    public PiracyChecker$verify$1(PiracyChecker checker) {
        this.checker = checker;
    }

    @Override
    public void dontAllow(int reason) {
        checker.b(false);
    }
}
