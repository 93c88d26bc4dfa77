// Stand-in for Smaato SDK's CompanionAds (declaration only; see README).
package com.smaato.sdk.video.vast.model;

public class CompanionAds {
    public static class Required {
        public static Object parse(String value) {
            return null;
        }
    }
}
