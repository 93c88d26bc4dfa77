// Stand-in for the licence library's LicenseCheckerCallback (the checker's result callback; only refusals exist; see README).
package com.github.javiersantos.licensing;

public interface LicenseCheckerCallback {
    void dontAllow(int reason);
}
