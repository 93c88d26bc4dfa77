// Stand-in for Smaato SDK's BannerModuleInterface (plain fields the code reads; see README).
package com.smaato.sdk.banner.framework;

import java.util.List;

public class BannerModuleInterface {
    public static List POSSIBLE_BANNER_MODULE_AD_FORMATS;
    public List foundInterfaces;
    public Object missingBannerSubModulesMessage;

    public String moduleDiName() {
        return null;
    }
}
