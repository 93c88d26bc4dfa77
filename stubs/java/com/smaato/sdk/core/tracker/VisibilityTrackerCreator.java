// Stand-in for Smaato SDK's VisibilityTrackerCreator (declaration only; see README).
package com.smaato.sdk.core.tracker;

public class VisibilityTrackerCreator {
    public VisibilityTrackerCreator(Object logger, double ratio, long timeMillis, Object detector, String moduleName) {
    }
}
