// Stand-in for Smaato SDK's Delivery (declaration only; see README).
package com.smaato.sdk.video.vast.model;

public class Delivery {
    public static Object parse(String value) {
        return null;
    }
}
