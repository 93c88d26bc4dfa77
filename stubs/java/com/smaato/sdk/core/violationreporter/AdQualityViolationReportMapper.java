// Stand-in for Smaato SDK's AdQualityViolationReportMapper (declaration only; see README).
package com.smaato.sdk.core.violationreporter;

public class AdQualityViolationReportMapper {
    public AdQualityViolationReportMapper(Object a0, Object a1) {
    }
}
