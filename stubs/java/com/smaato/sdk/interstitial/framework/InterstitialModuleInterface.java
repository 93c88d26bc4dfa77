// Stand-in for Smaato SDK's InterstitialModuleInterface (plain fields the code reads; see README).
package com.smaato.sdk.interstitial.framework;

import java.util.List;

public class InterstitialModuleInterface {
    public static List d;
    public List a;
    public Object c;

    public String moduleDiName() {
        return null;
    }
}
