// Stand-in for Smaato SDK's AppConfigChecker (declaration only; see README).
package com.smaato.sdk.core.configcheck;

public class AppConfigChecker {
    public AppConfigChecker(Object a0, Object a1, Object a2) {
    }
}
