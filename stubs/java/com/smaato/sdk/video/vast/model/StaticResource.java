// Stand-in for Smaato SDK's StaticResource (declaration only; see README).
package com.smaato.sdk.video.vast.model;

public class StaticResource {
    public static class CreativeType {
        public static Object parse(String value) {
            return null;
        }
    }
}
