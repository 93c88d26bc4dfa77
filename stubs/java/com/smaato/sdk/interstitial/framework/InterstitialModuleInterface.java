// Stand-in for Smaato SDK's InterstitialModuleInterface (plain fields the code reads; see README).
package com.smaato.sdk.interstitial.framework;

import java.util.List;

public class InterstitialModuleInterface {
    public static List POSSIBLE_INTERSTITIAL_MODULE_AD_FORMATS;
    public List foundInterfaces;
    public Object missingInterstitialAdPresenterModulesMessage;

    public String moduleDiName() {
        return null;
    }
}
