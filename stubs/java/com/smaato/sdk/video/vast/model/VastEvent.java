// Stand-in for Smaato SDK's VastEvent (declaration only; see README).
package com.smaato.sdk.video.vast.model;

public class VastEvent {
    public static Object parse(String value) {
        return null;
    }
}
