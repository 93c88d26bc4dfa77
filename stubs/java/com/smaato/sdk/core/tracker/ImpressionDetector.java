// Stand-in for Smaato SDK's ImpressionDetector (declaration only; see README).
package com.smaato.sdk.core.tracker;

public class ImpressionDetector {
    public ImpressionDetector(Object a0) {
    }
}
