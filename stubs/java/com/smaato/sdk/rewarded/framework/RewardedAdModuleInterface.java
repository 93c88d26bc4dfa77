// Stand-in for Smaato SDK's RewardedAdModuleInterface (plain fields the code reads; see README).
package com.smaato.sdk.rewarded.framework;

import java.util.ArrayList;

public class RewardedAdModuleInterface {
    public static String MODULE_DI_NAME;
    public static Object MISSING_VIDEO_SUB_MODULES_MESSAGE;
    public ArrayList foundInterfaces;

    public String moduleDiName() {
        return null;
    }
}
