// Stand-in for Smaato SDK's ImageAdStateMachine (declaration only; see README).
package com.smaato.sdk.image.ad;

public class ImageAdStateMachine {
    public static Object newInstance() {
        return null;
    }
}
