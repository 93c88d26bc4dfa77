// Stand-in for Smaato SDK's AdQualityViolationReporter (declaration only; see README).
package com.smaato.sdk.core.violationreporter;

public class AdQualityViolationReporter {
    public AdQualityViolationReporter(Object a0, Object a1, Object a2, Object a3) {
    }
}
